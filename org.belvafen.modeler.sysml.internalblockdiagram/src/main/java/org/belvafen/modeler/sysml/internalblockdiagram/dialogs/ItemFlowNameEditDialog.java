/*
 * Modal dialog that edits the item flow labels of a connector, one name and type pair per flow
 * direction. The direction string given to the constructor decides which of two widget groups
 * exist: ITEMFLOWUP and ITEMFLOWLEFT build the first, ITEMFLOWDOWN and ITEMFLOWRIGHT the second,
 * and ITEMFLOWBOTH and ITEMFLOWBOTHUPDOWN build both. createDialogArea builds the widgets, then
 * loadData fills them by parsing the text of the connector figure's item flow label, and okPressed
 * reads them back into a map that callers fetch with getData once the dialog closes. A label holds
 * up to two segments separated by eight spaces, each segment a name and a type separated by a
 * colon.
 */
package org.belvafen.modeler.sysml.internalblockdiagram.dialogs;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.uml2.uml.Connector;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.edit.providers.UMLItemProviderAdapterFactory;
import org.belvafen.facilities.dialogs.IBelvafenDialogConstants;
import org.belvafen.facilities.widgets.SingleObjectChooser;
import org.belvafen.modeler.figures.EdgeObjectOffsetEditableLabel;
import org.belvafen.modeler.sysml.SysMLPlugin;
import org.belvafen.modeler.sysml.internalblockdiagram.figures.ConnectorFigure;
import org.belvafen.modeler.sysml.internalblockdiagram.util.BlockTools;
import org.belvafen.sysml.provider.SysMLItemProviderAdapterFactory;

public class ItemFlowNameEditDialog extends Dialog implements
        IBelvafenDialogConstants
{

    /**
     * The connector supplies the shell title and is the starting point for finding reachable types
     * and resolving the current type; the figure supplies the current item flow label text.
     */
    private Connector _connector;
    private ConnectorFigure _connectorFigure;
    
    /**
     * Each widget below exists only when its direction is active and stays null otherwise, so
     * every later use is guarded by the same isFlowFromRightToLeft or isFlowFromLeftToRight check.
     */
    private Text _itemFlowNameRightToLeft;
    private Text _itemFlowNameLeftToRight;
    private SingleObjectChooser _typeRightToLeft;
    private SingleObjectChooser _typeLeftToRight;

    /**
     * Stays null until OK is first pressed, then holds only the keys of the active directions.
     */
    private Map _data;
    /**
     * Must not be null, since every direction check calls equals on it.
     */
    private String _itemflowIconDirection;
    
    /**
     * Positions for getCheckedTextBiDirectionnal: 0 and 1 read the first label segment, while 2
     * and 3 read the second segment when the label has two and the first segment otherwise. The
     * even values ask for the name part and the odd values for the type part.
     */
    private final int ITEMFLOWNAME_NAME = 0;
    private final int ITEMFLOWNAME_TYPE = 1;
    private final int ITEMFLOWNAMESECOND_NAME = 2;
    private final int ITEMFLOWNAMESECOND_TYPE = 3;

    /**
     * Keys of the map returned by getData; the name entries hold strings and the type entries hold
     * the chooser selection.
     */
    public static final String ITEMFLOWNAME_RETURN_NAME = "itemFlow name return name";//$NON-NLS-1$
    public static final String ITEMFLOWNAME_RETURN_TYPE = "itemFlow name return type";//$NON-NLS-1$
    public static final String ITEMFLOWNAMESECOND_RETURN_NAME = "itemFlow second name return name";//$NON-NLS-1$
    public static final String ITEMFLOWNAMESECOND_RETURN_TYPE = "itemFlow second name return type";//$NON-NLS-1$


    /**
     * Constructor.
     * 
     * @param connector The edited connector.
     * @param connectorFigure The figure of the connector.
     * @param parentShell The parent shell.
     * @param direction The direction of the item flow icon.
     */
    public ItemFlowNameEditDialog(Connector connector,  ConnectorFigure connectorFigure, Shell parentShell, String direction)
    {
        super(parentShell);
        // Blocking on open makes open() return only after the dialog closes, so the caller can
        // read getData right after it.
        setBlockOnOpen(true);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        _connector = connector;
        _connectorFigure = connectorFigure;
        _itemflowIconDirection = direction;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void configureShell(Shell newShell)
    {
        newShell.setText("ItemFlow of Connector " + _connector.getName());//$NON-NLS-1$
        newShell.setMinimumSize(300, 300);
        super.configureShell(newShell);
    }

    @Override
    protected Control createDialogArea(Composite parent)
    {
        Composite dialogComposite = (Composite) super.createDialogArea(parent);
        // The hints ask for a 400 by 300 area, while FILL_BOTH lets it grow with the resizable
        // shell.
        GridData dialogLayoutData = new GridData(GridData.FILL_BOTH);
        dialogLayoutData.widthHint = 400;
        dialogLayoutData.heightHint = 300;
        dialogComposite.setLayoutData(dialogLayoutData);

        // Create the widgets, then fill them with the current values
        createItemFlowGroup(dialogComposite);
        loadData();
        return dialogComposite;
    }

    
    private void createItemFlowGroup(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        // Two columns, so each group takes three rows: title and filler, name label and text
        // field, type label and chooser.
        composite.setLayout(new GridLayout(2, false));

        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        // Create the composite adapter factory
        //
        ComposedAdapterFactory factory =
                new ComposedAdapterFactory(new AdapterFactory[]{
                        new UMLItemProviderAdapterFactory(), 
                        new SysMLItemProviderAdapterFactory()});

        // Create the label provider
        //
        AdapterFactoryLabelProvider provider =
                new AdapterFactoryLabelProvider(factory);
        // The choosers' viewers dispose the label provider with their combos, the factory goes
        // with the composite
        composite.addDisposeListener(event -> factory.dispose());

        // In the two-way modes both blocks run, so the second group is laid out below the first.
        if (isFlowFromRightToLeft())
        {
            Label itemTitlelbl = new Label(composite, SWT.NONE);
            itemTitlelbl.setText(getTitleLabelUpAndLeft());
            // Fake label to layout the composant else the before last one is forced to occupy
            // both column
            new Label(composite, SWT.NONE);
            
            // ItemFlow name
            Label itemFlowNameLbl = new Label(composite, SWT.NONE);
            itemFlowNameLbl.setText("Name : ");//$NON-NLS-1$
            itemFlowNameLbl
            .setToolTipText("Character \":\" are forbidden in the name label");
            _itemFlowNameRightToLeft = new Text(composite, SWT.BORDER);
            _itemFlowNameRightToLeft.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
            
            // ItemFlow Type
            Label itemFlowTypeLbl = new Label(composite, SWT.NONE);
            itemFlowTypeLbl.setText("Type : ");//$NON-NLS-1$
            _typeRightToLeft = new SingleObjectChooser(composite, SWT.NONE);
    
            _typeRightToLeft.setLabelProvider(provider);
            _typeRightToLeft.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        }
        
        if (isFlowFromLeftToRight())
        {
            Label itemTitleSecondlbl = new Label(composite, SWT.NONE);
            itemTitleSecondlbl.setText(getTitleLabelDonwAndRight());
            
            // Fake label to layout the composant else the before last one is forced to occupy
            // both column
            new Label(composite, SWT.NONE);

            // ItemFlow Name
            Label itemFlowNameSecondLbl = new Label(composite, SWT.NONE);
            itemFlowNameSecondLbl.setText("Name : ");//$NON-NLS-1$
            itemFlowNameSecondLbl
            .setToolTipText("Character \":\" are forbidden in the name label");
            _itemFlowNameLeftToRight = new Text(composite, SWT.BORDER);
            _itemFlowNameLeftToRight.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

            // ItemFlow Type
            Label itemFlowTypeSecondLbl = new Label(composite, SWT.NONE);
            itemFlowTypeSecondLbl.setText("Type : ");//$NON-NLS-1$
            _typeLeftToRight = new SingleObjectChooser(composite, SWT.NONE);

            _typeLeftToRight.setLabelProvider(provider);
            _typeLeftToRight.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        }

    }

    private void loadData()
    {
        // Retrieve all reachable types
        Collection<?> reachableTypes =
                ItemPropertyDescriptor.getReachableObjectsOfType(_connector,
                                                                 UMLPackage.eINSTANCE.getType());

        // Put that data in the widgets
        
        if (isFlowFromRightToLeft())
        {
            // The name field is filled only when the figure has an item flow label, while the type
            // choices are set in every case, leaving the chooser with no selection when there is
            // no label.
            if (this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure() != null)
            {
                _itemFlowNameRightToLeft.setText(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel) this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(), ITEMFLOWNAME_NAME));
            }
            _typeRightToLeft.setChoices(reachableTypes.toArray());
    
            // A selection is made only when getOldType resolves the type part of the label against
            // the connector; the label is parsed once for the check and again, with the same
            // result, for the selection.
            if (this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure() != null
                    && BlockTools.getOldType(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel) this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(),ITEMFLOWNAME_TYPE), _connector) != null)
            {
                _typeRightToLeft.setSelection(BlockTools.getOldType(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel) this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(), ITEMFLOWNAME_TYPE), _connector));
            }
    
        }
        
        if (isFlowFromLeftToRight())
        {
            if (this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure() != null)
            {
                // This group reads the second label segment, or the first when the label has only
                // one segment.
                _itemFlowNameLeftToRight.setText(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel)this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(), ITEMFLOWNAMESECOND_NAME));
            }
            _typeLeftToRight.setChoices(reachableTypes.toArray());
            
            if (this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure() != null
                    && BlockTools.getOldType(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel) this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(),ITEMFLOWNAMESECOND_TYPE), _connector) != null)
            {
                _typeLeftToRight.setSelection(BlockTools.getOldType(getCheckedTextBiDirectionnal((((EdgeObjectOffsetEditableLabel) this._connectorFigure.getConnectorItemFlowNameEdgeObjectFigure())).getText(),ITEMFLOWNAMESECOND_TYPE), _connector));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void okPressed()
    {
        // Fill the data map
        _data = new HashMap();
        // Any exception while collecting the values logs a warning and shows a message instead of
        // closing: super.okPressed is reached only after every put succeeds, so the dialog stays
        // open and _data keeps only the entries added before the failure.
        try
        {
            if (isFlowFromRightToLeft())
            {
                // The typed name goes through the same parser as the label, so a typed
                // "pump:Water" is stored as "pump".
                _data.put(ITEMFLOWNAME_RETURN_NAME, getCheckedTextBiDirectionnal(_itemFlowNameRightToLeft.getText(), ITEMFLOWNAME_NAME));
                _data.put(ITEMFLOWNAME_RETURN_TYPE, this._typeRightToLeft.getSelection());
            }
            
            if (isFlowFromLeftToRight())
            {
                _data.put(ITEMFLOWNAMESECOND_RETURN_NAME, getCheckedTextBiDirectionnal(_itemFlowNameLeftToRight.getText(),ITEMFLOWNAMESECOND_NAME));
                _data.put(ITEMFLOWNAMESECOND_RETURN_TYPE, this._typeLeftToRight.getSelection());
            }            
            super.okPressed();
        }
        catch (Exception e)
        {
            SysMLPlugin.log("Required fields", IStatus.WARNING);//$NON-NLS-1$
            MessageDialog.openWarning(getShell(), "Required parameters",//$NON-NLS-1$
                                      "Some parameters are not set.\nPlease, fill those fields before validating.");//$NON-NLS-1$
        }
    }

    /**
     * Splits the label on exactly eight spaces and returns the name or type part of the segment
     * that the position selects. With one segment both groups read it, so for "flow:Water"
     * positions 0 and 2 give "flow", and 1 and 3 give "Water". For "a:T        b:U" position 2
     * gives "b" and position 3 gives "U". Text with three or more segments, or a position outside
     * 0 to 3, gives the empty string.
     */
    private String getCheckedTextBiDirectionnal(String text, int position) 
    {
        // split without a limit drops trailing empty strings, so "a:T" followed by eight spaces
        // still counts as a single segment.
        String[] textPart = text.split("        ");//$NON-NLS-1$
        String textReturn = "";//$NON-NLS-1$
        if (textPart.length == 1)
        {
            if (position == ITEMFLOWNAME_NAME || position == ITEMFLOWNAMESECOND_NAME)
            {
                textReturn = getCheckedText(textPart[0], 0);
            }
            else if (position == ITEMFLOWNAME_TYPE || position == ITEMFLOWNAMESECOND_TYPE)
            {
                textReturn = getCheckedText(textPart[0], 1);
            }
        }
        else if (textPart.length == 2)
        {
            if (position == ITEMFLOWNAME_NAME)
            {
                textReturn = getCheckedText(textPart[0], 0);
            }
            else if (position == ITEMFLOWNAME_TYPE)
            {
                textReturn = getCheckedText(textPart[0], 1);
            }
            else if (position == ITEMFLOWNAMESECOND_NAME)
            {
                textReturn = getCheckedText(textPart[1], 0);
            }            
            else if (position == ITEMFLOWNAMESECOND_TYPE)
            {
                textReturn = getCheckedText(textPart[1], 1);
            }
        }
        return textReturn;
    }
    
    /**
     * Returns part 0 (name) or part 1 (type) of text split on ":", or the whole text when that
     * part does not exist. The type of "a:" is "". For "a:b:c" the name is "a" and the type is "b".
     */
    private String getCheckedText(String text, int position)
    {
        // The limit -1 keeps trailing empty strings, which is why "a:" splits into two parts and
        // gives an empty type instead of falling back to the whole text.
        String[] textPart = text.split(":", -1);//$NON-NLS-1$
        if (textPart.length > position)
        {
            return textPart[position];
        }
        else
        {
            return text;
        }
    }
    
    /**
     * Gets the values entered in the dialog.
     * 
     * @return A map that contains the item flow names and types.
     */
    public Map getData()
    {
        // Returns null when OK was never pressed, for example after Cancel.
        return _data;
    }
    
    /**
     * True for ITEMFLOWUP, ITEMFLOWLEFT and both two-way modes; any other string gives false and
     * the first group is not built.
     */
    private boolean isFlowFromRightToLeft()
    {
        if (_itemflowIconDirection.equals("ITEMFLOWUP"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWLEFT"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTH"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTHUPDOWN"))
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }

    /**
     * True for ITEMFLOWDOWN, ITEMFLOWRIGHT and both two-way modes; in ITEMFLOWBOTH and
     * ITEMFLOWBOTHUPDOWN this check and isFlowFromRightToLeft are both true.
     */
    private boolean isFlowFromLeftToRight()
    {
        if (_itemflowIconDirection.equals("ITEMFLOWDOWN"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWRIGHT"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTH"))
        {
            return true;
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTHUPDOWN"))
        {
            return true;
        }
        else
        {
            return false;
        }
        
    }
    
    /**
     * Title of the first group: "Up" for ITEMFLOWUP and ITEMFLOWBOTHUPDOWN, "Left" for
     * ITEMFLOWLEFT and ITEMFLOWBOTH. The empty fallback is never shown, because the group is built
     * only for these four values.
     */
    private String getTitleLabelUpAndLeft()
    {
        if (_itemflowIconDirection.equals("ITEMFLOWUP"))
        {
            return "Up Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWLEFT"))
        {
            return "Left Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTH"))
        {
            return "Left Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTHUPDOWN"))
        {
            return "Up Direction Arrow :";
        }
        else
        {
            return "";
        }
        
    }

    /**
     * Title of the second group: "Down" for ITEMFLOWDOWN and ITEMFLOWBOTHUPDOWN, "Right" for
     * ITEMFLOWRIGHT and ITEMFLOWBOTH. Like the first title, it is read only when its group is
     * built.
     */
    private String getTitleLabelDonwAndRight()
    {
        if (_itemflowIconDirection.equals("ITEMFLOWDOWN"))
        {
            return "Down Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWRIGHT"))
        {
            return "Right Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTH"))
        {
            return "Right Direction Arrow :";
        }
        else if (_itemflowIconDirection.equals("ITEMFLOWBOTHUPDOWN"))
        {
            return "Down Direction Arrow :";
        }
        else
        {
            return "";
        }
        
    }

}
