/*
 * Opens the internal block diagram dialogs without blocking, on a SysML model built in the
 * constructor, and drives their widgets as a user would through SWT Selection events. The model
 * holds the blocks Car and Engine, the data type Real, the interface FuelFlow and a requirement.
 * The tests check which of these the type combos list, in model order, and when OK is enabled.
 * Helpers find controls depth first, press buttons and choose combo items. Each test instance has
 * its own shell, disposed after the test.
 */
package org.belvafen.modeler.sysml.internalblockdiagram.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.belvafen.modeler.sysml.internalblockdiagram.figures.ConnectorFigure;
import org.belvafen.sysml.Block;
import org.belvafen.sysml.ModelSYSML;
import org.belvafen.sysml.PackageSYSML;
import org.belvafen.sysml.SysMLFactory;
import org.eclipse.draw2d.Label;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.DataType;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The internal block diagram dialogs on a SysML model, driven as a user would (needs a display). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class DialogsTest
{
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh shell and model.
     */
    private final Shell shell = new Shell(Display.getDefault());
    private final ModelSYSML model = SysMLFactory.eINSTANCE.createModelSYSML();
    private final Block car = block("Car");
    private final Block engine = block("Engine");
    private final DataType real = UMLFactory.eINSTANCE.createDataType();

    DialogsTest()
    {
        PackageSYSML pack = SysMLFactory.eINSTANCE.createPackageSYSML();
        model.getPackagedElements().add(pack);
        pack.getPackagedElements().addAll(List.of(car, engine, real));
        real.setName("Real");
        pack.createPackagedElement("FuelFlow", UMLPackage.Literals.INTERFACE);
        // The requirement is in the model but must not appear in any type list.
        pack.getPackagedElements().add(SysMLFactory.eINSTANCE.createRequirement());
    }

    private static Block block(String name)
    {
        Block block = SysMLFactory.eINSTANCE.createBlock();
        block.setName(name);
        return block;
    }

    @AfterEach
    void dispose()
    {
        shell.dispose();
    }

    /**
     * Collects matches depth first, but does not search inside a control that matched itself.
     */
    private static <T extends Control> List<T> all(Composite parent, Class<T> type, List<T> found)
    {
        for (Control child : parent.getChildren())
        {
            if (type.isInstance(child))
            {
                found.add(type.cast(child));
            }
            else if (child instanceof Composite)
            {
                all((Composite) child, type, found);
            }
        }
        return found;
    }

    private static Button button(Shell shell, String text)
    {
        for (Button button : all(shell, Button.class, new ArrayList<Button>()))
        {
            if (text.equals(button.getText()))
            {
                return button;
            }
        }
        return null;
    }

    private static void press(Button button)
    {
        // notifyListeners does not change a button's state, so a radio is selected first, as a
        // click would do.
        if ((button.getStyle() & SWT.RADIO) != 0)
        {
            button.setSelection(true);
        }
        button.notifyListeners(SWT.Selection, new Event());
    }

    private static void choose(Combo combo, String item)
    {
        // An item that is not in the list gives index -1, which Combo.select ignores; select fires
        // no event, so the Selection event is sent by hand.
        combo.select(Arrays.asList(combo.getItems()).indexOf(item));
        combo.notifyListeners(SWT.Selection, new Event());
    }

    @Test
    void propertyDialogReturnsTheChosenBlockOrDataType()
    {
        ReferencePropertyDialog dialog = new ReferencePropertyDialog(car, shell);
        // Without blocking, open returns at once and the dialog's shell stays open for the test to
        // drive.
        dialog.setBlockOnOpen(false);
        dialog.open();
        Combo types = all(dialog.getShell(), Combo.class, new ArrayList<Combo>()).get(0);
        // Each item is a kind label followed by the name; the requirement is absent.
        assertEquals(List.of("Block Car", "Block Engine", "Data Type Real"), List.of(types.getItems()));
        Button ok = button(dialog.getShell(), IDialogConstants.OK_LABEL);
        assertFalse(ok.isEnabled());
        types.setText("Wheel");
        assertFalse(ok.isEnabled(), "a text that names no type of the list");

        choose(types, "Block Engine");
        assertTrue(ok.isEnabled());
        press(ok);
        assertEquals(Window.OK, dialog.getReturnCode());
        // getType returns the chosen model object itself, not an equal copy.
        assertSame(engine, dialog.getType());
        assertFalse(dialog.getCreateType());
    }

    @Test
    void portDialogListsInterfacesTooAndNamesANewBlockOnlyWithAName()
    {
        ReferencePortDialog dialog = new ReferencePortDialog(car, shell);
        dialog.setBlockOnOpen(false);
        dialog.open();
        Combo types = all(dialog.getShell(), Combo.class, new ArrayList<Combo>()).get(0);
        assertEquals(List.of("Block Car", "Block Engine", "Data Type Real", "Interface FuelFlow"),
            List.of(types.getItems()));
        Button ok = button(dialog.getShell(), IDialogConstants.OK_LABEL);
        types.setText("Wheel");
        assertFalse(ok.isEnabled(), "a text that names no type of the list");

        // Setting one radio in code does not clear the others, so the existing-type radio is
        // cleared here before the create radio is pressed.
        button(dialog.getShell(), "Choose an existing Type to reference from the Port :").setSelection(false);
        press(button(dialog.getShell(), "Create a new Block to reference from the Port :"));
        assertFalse(ok.isEnabled(), "no name yet");
        // setText sends a Modify event, and the OK state follows the name without any Selection
        // event.
        all(dialog.getShell(), Text.class, new ArrayList<Text>()).get(0).setText("Wheel");
        assertTrue(ok.isEnabled());
        press(ok);
        assertTrue(dialog.getCreateType());
        assertEquals("Wheel", dialog.getNewTypeName());
    }

    @Test
    void referenceDialogOpensOnAClassifierOutsideAnySysMLModel()
    {
        Model umlModel = UMLFactory.eINSTANCE.createModel();
        ReferencePropertyDialog dialog = new ReferencePropertyDialog(
            (org.eclipse.uml2.uml.Class) umlModel.createOwnedType("C", UMLPackage.Literals.CLASS), shell);
        dialog.setBlockOnOpen(false);
        dialog.open();
        // On a UML model that is not a ModelSYSML, the dialog still opens, with an empty type
        // list.
        assertEquals(0, all(dialog.getShell(), Combo.class, new ArrayList<Combo>()).get(0).getItemCount());
        // Closed by hand, since no button ended the dialog.
        dialog.close();
    }

    @Test
    void itemFlowDialogReadsTheLabelAndReturnsTheEditedNamesAndTypes()
    {
        Connector connector = car.createOwnedConnector("c");
        ConnectorFigure figure = new ConnectorFigure();
        ((Label) figure.getConnectorItemFlowNameEdgeObjectFigure()).setText("fuel:Real        torque:Engine");
        ItemFlowNameEditDialog dialog = new ItemFlowNameEditDialog(connector, figure, shell, "ITEMFLOWBOTH");
        dialog.setBlockOnOpen(false);
        dialog.open();
        List<Text> names = all(dialog.getShell(), Text.class, new ArrayList<Text>());
        List<Combo> types = all(dialog.getShell(), Combo.class, new ArrayList<Combo>());
        assertEquals("fuel", names.get(0).getText());
        assertEquals("torque", names.get(1).getText());
        // Each type text resolves to the model's type of that name, shown with its kind.
        assertEquals("Data Type Real", types.get(0).getText());
        assertEquals("Block Engine", types.get(1).getText());

        // The returned name is only the part before the colon; the type comes from the combo.
        names.get(1).setText("power:Car");
        choose(types.get(1), "Block Car");
        press(button(dialog.getShell(), IDialogConstants.OK_LABEL));
        Map<?, ?> data = dialog.getData();
        assertEquals("fuel", data.get(ItemFlowNameEditDialog.ITEMFLOWNAME_RETURN_NAME));
        // The returned types are the model's own objects.
        assertSame(real, data.get(ItemFlowNameEditDialog.ITEMFLOWNAME_RETURN_TYPE));
        assertEquals("power", data.get(ItemFlowNameEditDialog.ITEMFLOWNAMESECOND_RETURN_NAME));
        assertSame(car, data.get(ItemFlowNameEditDialog.ITEMFLOWNAMESECOND_RETURN_TYPE));
    }
}
