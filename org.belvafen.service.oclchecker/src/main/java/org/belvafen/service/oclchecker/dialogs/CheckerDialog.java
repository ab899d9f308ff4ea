/*
 * Lets the user load OCL rules into a checkbox table and run the checked ones against a model,
 * then shows the outcome in a CheckResultDialog. The model comes from a constructor or, when none
 * is given, from a workspace browse row built by createDialogArea. loadRulesInTable parses a rule
 * file against the current model and appends one row per rule, storing the parsed Query as the
 * row's data. checkAction hands the checked Query objects, the model and the last loaded rule path
 * to ResultModelFactory. updateMessage must run after any change to the model or the table,
 * because it alone enables or disables the buttons and menu and sets the guidance text.
 */
package org.belvafen.service.oclchecker.dialogs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.dialog.CheckResultDialog;
import org.belvafen.editors.ocleditor.utils.OCLRuleUtil;
import org.belvafen.service.oclchecker.helper.ResultModelFactory;

/**
 * The Class CheckerDialog is the dialog box where the user select a Model and some rule to check
 * the model's file.
 */
public class CheckerDialog extends Dialog
{

    /** The model. */
    private EObject model;

    /** The model text. */
    private Text modelText;

    /** The rule list menu. */
    private Menu ruleListMenu;

    /** The rule list viewer. */
    private CheckboxTableViewer ruleListCheckboxViewer;

    /** The rules table. */
    private Table rulesTable;

    /** The button that allow to browse the rule file on the file system. */
    private Button oclFileButton;

    /** The button that allow to browse the rule file on the workspace. */
    private Button oclFileWorkspaceButton;

    /** The message label. */
    private Label messageLabel;

    /** The id of check button */
    private static int CHECK_BUTTON_ID = 10;

    /** The id of select all button */
    private static int SELECT_ALL_BUTTON_ID = 11;

    /** The id of deselect all button */
    private static int DESELECT_ALL_BUTTON_ID = 12;

    /** The path of the OCL Rule file to check on the model. */
    private String oclRuleFilePath = "";

    /**
     * Instantiates a new CheckerDialog without a specified model.
     */
    public CheckerDialog(Shell parent)
    {
        super(parent);
        model = null;
        // The style includes RESIZE and MAX, so the user can enlarge the dialog beyond the 600x500
        // size hint set in createDialogArea.
        setShellStyle(SWT.SYSTEM_MODAL | SWT.TITLE | SWT.CLOSE | SWT.MODELESS | SWT.RESIZE | SWT.MAX);
    }

    /**
     * Instantiates a new CheckerDialog with a given model file.
     */
    public CheckerDialog(Shell parent, IFile modelFile)
    {
        // Chaining to the one-argument constructor applies the shell style first; the model then
        // replaces its null value.
        this(parent);

        // If this leaves model null, createDialogArea still builds the model browse row, exactly
        // as for the one-argument constructor.
        model = OCLRuleUtil.loadModel(modelFile);

    }

    /**
     * Instantiates a new CheckerDialog with a given model.
     */
    public CheckerDialog(Shell parent, EObject modelObject)
    {
        this(parent);

        // A non-null model here means createDialogArea skips the model browse row, so modelText is
        // never created.
        model = modelObject;

    }

    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText("Checker Dialog");
        // The minimum size keeps the rule table usable when the user shrinks the window.
        newShell.setMinimumSize(400, 400);
    }

    @Override
    protected Control createDialogArea(Composite parent)
    {
        // Define the top composite attributes
        Composite topComposite = new Composite(parent, SWT.NONE);
        // Two columns are needed only for the model text and its button, which share a row; every
        // other row spans both columns.
        GridLayout mainLayout = new GridLayout(2, false);
        topComposite.setLayout(mainLayout);

        GridData mainLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        mainLayoutData.widthHint = 600;
        mainLayoutData.heightHint = 500;
        topComposite.setLayoutData(mainLayoutData);

        // Define the top label information

        messageLabel = new Label(topComposite, SWT.NONE);
        GridData labelLayoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
        labelLayoutData.horizontalSpan = 2;
        messageLabel.setLayoutData(labelLayoutData);

        // Define the model file text and his Button

        if (model == null)
        {
            // This row exists only when no model was known when the dialog area was built;
            // otherwise modelText stays null, and only this row's listener uses it.
            modelText = new Text(topComposite, SWT.SINGLE | SWT.BORDER);
            GridData textLayoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
            textLayoutData.minimumWidth = 100;
            textLayoutData.widthHint = 300;
            modelText.setLayoutData(textLayoutData);

            Button modelButton = new Button(topComposite, SWT.PUSH);
            modelButton.setText("Browse a Model to check...");
            GridData buttonLayoutData = new GridData();
            buttonLayoutData.minimumWidth = 50;
            // The width is estimated as characters × font height × 2/3 in integer arithmetic; for
            // example, the 26-character label at a height of 9 gives 26 × 9 × 2 / 3 = 156.
            buttonLayoutData.widthHint = modelButton.getText().length() * modelButton.getFont().getFontData()[0].getHeight() * 2 / 3;
            buttonLayoutData.horizontalAlignment = SWT.CENTER;
            modelButton.setLayoutData(buttonLayoutData);

            modelButton.addSelectionListener(new SelectionAdapter()
            {
                public void widgetSelected(SelectionEvent e)
                {
                    ResourceSelectionDialog resourceDialog = new ResourceSelectionDialog(getShell(), ResourcesPlugin
                            .getWorkspace().getRoot(), "Select a model file");

                    int result = resourceDialog.open();

                    // Cancelling leaves the current model and rules untouched.
                    if (result == Window.OK)
                    {
                        // Only the first selected resource is used, and it must be a file.
                        if (resourceDialog.getResult().length > 0)
                        {
                            Object selectedObject = resourceDialog.getResult()[0];

                            if (selectedObject instanceof IFile)
                            {
                                model = OCLRuleUtil.loadModel((IFile) selectedObject);
                                // The path is shown even when loading fails, so the field reflects
                                // the user's last choice.
                                modelText.setText(((IFile) selectedObject).getLocation().toString());
                                if (model != null)
                                {
                                    // Existing rows were parsed against the previous model, so
                                    // they are cleared only when a new model actually loaded; if
                                    // loading gave null, rows stay and updateMessage disables
                                    // checking.
                                    rulesTable.removeAll();
                                }
                                // Re-evaluating here enables the rule-file buttons once a model
                                // exists.
                                updateMessage();
                            }
                        }
                    }

                }

            });
        }

        // Define the rule file buttons

        Composite browseRuleButtonsComposite = new Composite(topComposite, SWT.NONE);
        browseRuleButtonsComposite.setLayout(new GridLayout(2, false));
        GridData compositeLayoutData = new GridData(SWT.LEFT, SWT.NONE, true, false);
        compositeLayoutData.minimumWidth = 100;
        compositeLayoutData.horizontalSpan = 2;
        // Spanning both columns puts the two rule-file buttons on their own row below the model
        // row.
        browseRuleButtonsComposite.setLayoutData(compositeLayoutData);

        // Define the fill table button

        oclFileWorkspaceButton = new Button(browseRuleButtonsComposite, SWT.PUSH);
        oclFileWorkspaceButton.setText("Browse OCL rule files (workspace)...");
        GridData workspaceButtonLayoutData = new GridData(SWT.LEFT, SWT.NONE, false, false);
        workspaceButtonLayoutData.minimumWidth = 100;
        // The same width estimate is used as for the model button.
        workspaceButtonLayoutData.widthHint = oclFileWorkspaceButton.getText().length() * oclFileWorkspaceButton.getFont().getFontData()[0].getHeight()
                * 2 / 3;
        oclFileWorkspaceButton.setLayoutData(workspaceButtonLayoutData);

        oclFileWorkspaceButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                ResourceSelectionDialog resourceDialog = new ResourceSelectionDialog(getShell(), ResourcesPlugin.getWorkspace().getRoot(),
                        "Select an OCL rule file");

                int result = resourceDialog.open();

                if (result == Window.OK)
                {
                    if (resourceDialog.getResult().length > 0)
                    {
                        Object[] selectedArray = resourceDialog.getResult();

                        // Each selected file whose extension is exactly "ocl" is loaded in turn,
                        // and its rows are appended. The comparison is case-sensitive, so ".OCL"
                        // files are skipped. oclRuleFilePath ends up as the last file loaded.
                        for (int i = 0; i < selectedArray.length; i++)
                        {
                            if (resourceDialog.getResult()[i] instanceof IFile)
                            {
                                IFile resourceFile = (IFile) resourceDialog.getResult()[i];
                                if ("ocl".equals(
                                        resourceFile.getProjectRelativePath().getFileExtension()))
                                {
                                    loadRulesInTable(resourceFile.getLocation().toOSString());
                                }
                            }
                        }
                    }
                }
                // This runs even when the dialog was cancelled, which simply re-applies the
                // current state.
                updateMessage();
            }
        });

        oclFileButton = new Button(browseRuleButtonsComposite, SWT.PUSH);
        oclFileButton.setText("Browse an OCL rule file (file system)...");
        GridData fileButtonLayoutData = new GridData(SWT.LEFT, SWT.NONE, false, false);
        fileButtonLayoutData.minimumWidth = 100;
        fileButtonLayoutData.widthHint = oclFileButton.getText().length() * oclFileButton.getFont().getFontData()[0].getHeight() * 2 / 3;
        oclFileButton.setLayoutData(fileButtonLayoutData);

        oclFileButton.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                FileDialog fd = new FileDialog(getShell());
                // The file dialog has no extension filter, so any file may be chosen; a cancel
                // returns null and nothing is loaded.
                String path = fd.open();

                if (path != null)
                    loadRulesInTable(path);

                updateMessage();
            }

        });

        // Defining the resources table

        GridData tableLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        tableLayoutData.horizontalSpan = 2;

        // SWT.CHECK adds the checkbox to each row; the 20-pixel untitled first column holds it,
        // and the rule data starts at column index 1.
        rulesTable = new Table(topComposite, SWT.CHECK | SWT.BORDER);

        rulesTable.setLinesVisible(true);
        rulesTable.setHeaderVisible(true);
        rulesTable.getVerticalBar().setEnabled(true);
        rulesTable.setLayoutData(tableLayoutData);

        // The viewer wraps the existing table, so getCheckedElements and setAllChecked work on the
        // TableItems created directly in loadRulesInTable, returning or changing their stored
        // Query data.
        ruleListCheckboxViewer = new CheckboxTableViewer(rulesTable);

        // Definition of table columns

        TableColumn col1 = new TableColumn(rulesTable, SWT.NONE);
        col1.setWidth(20);
        col1.setResizable(false);
        TableColumn col2 = new TableColumn(rulesTable, SWT.NONE);
        col2.setText("Context");
        col2.setWidth(100);
        TableColumn col3 = new TableColumn(rulesTable, SWT.NONE);
        col3.setText("Type");
        col3.setWidth(100);
        TableColumn col4 = new TableColumn(rulesTable, SWT.NONE);
        col4.setText("Rule");
        col4.setWidth(400);

        // Definition of table menu

        ruleListMenu = new Menu(rulesTable);
        MenuItem checkMenuItem = new MenuItem(ruleListMenu, SWT.PUSH);
        checkMenuItem.setText("Check");

        // The context menu's Check item does the same as the Check button; updateMessage disables
        // the whole menu when there is no model or no rule.
        checkMenuItem.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                checkAction();

            }

        });

        rulesTable.setMenu(ruleListMenu);

        // Defining an (empty) composite for selection buttons

        Composite selectionButtonsComposite = new Composite(topComposite, SWT.NONE);
        selectionButtonsComposite.setLayout(new GridLayout(2, false));
        GridData selectionButtonsLayoutData = new GridData(SWT.LEFT, SWT.NONE, true, false);
        selectionButtonsLayoutData.minimumWidth = 100;
        selectionButtonsLayoutData.horizontalSpan = 2;
        selectionButtonsComposite.setLayoutData(selectionButtonsLayoutData);

        // JFace calls createButtonsForButtonBar after this method returns, so every widget that
        // updateMessage touches already exists by then.
        return topComposite;
    }

    /**
     * Load rules from an OCL file and put them in the table.
     *
     * @param fileToRead the path of the file to read, to load OCL rules from it.
     */
    @SuppressWarnings("unchecked")
    private void loadRulesInTable(String fileToRead)
    {
        // Try-with-resources closes the reader even if reading fails part way.
        try (BufferedReader contentReader = new BufferedReader(new FileReader(fileToRead)))
        {
            // The path is recorded only after the file opened; a missing file throws before this
            // line, leaving the previous path in place.
            oclRuleFilePath = fileToRead;

            // loading the ocl file
            String buffer = contentReader.readLine();
            String text = "";
            while (buffer != null)
            {
                // Each line is re-terminated with "\n", so the lines "a" and "b" produce "a\nb\n".
                text = text.concat(buffer + "\n");
                buffer = contentReader.readLine();
            }
            contentReader.close();

            // This dereferences model, so a model is required; updateMessage keeps both rule-file
            // buttons disabled while model is null. The EPackage that owns the model's class is
            // registered before the rules are parsed.
            if (model.eClass().eContainer() instanceof EPackage)
            {
                EPackage metamodel = (EPackage) model.eClass().eContainer();

                OCLRuleUtil.registerMetaModel(metamodel);
            }
            // A fresh Ecore OCL environment supplies the standard Boolean type, which is passed to
            // loadRulesFromText along with the text and the model.
            EClassifier booleanType = EcoreEnvironmentFactory.INSTANCE.createEnvironment()
                    .getOCLStandardLibrary().getBoolean();

            for (Query<EClassifier, EClass, EObject> rule : OCLRuleUtil.loadRulesFromText(text, model, booleanType))
            {
                // The expression is contained in its specification, which in turn is contained in
                // the Constraint, so two eContainer steps reach the Constraint.
                Constraint expressionConstraint = (Constraint) rule.getExpression().eContainer().eContainer();

                TableItem line = new TableItem(rulesTable, SWT.NONE);
                // Context shows the class the rule's constraint is defined on.
                line.setText(1, expressionConstraint.getSpecification().getContextVariable().getType().getName());
                // The Type column shows the constraint's stereotype, which is the kind of
                // constraint.
                line.setText(2, expressionConstraint.getStereotype());
                line.setText(3, expressionConstraint.getSpecification().getBodyExpression()
                        .toString());
                // The Query is stored as row data so that checkAction receives it back through
                // getCheckedElements.
                line.setData(rule);
            }

        }
        catch (IOException e)
        {
            // Only IOException is caught and logged. Parsing happens after the whole file is read,
            // so a read failure adds no rows. Runtime exceptions from parsing propagate out of the
            // listener.
            CorePlugin.log(getClass(), e.getMessage(), IStatus.ERROR, e);
        }
    }

    /**
     * Getter of the current model.
     *
     * @return The model.
     */
    public EObject getModel()
    {
        return model;
    }

    /**
     * Updates the actual message of the dialog, in function of currently selected model and rules.
     * This methods update also buttons and menu state, in function of current selection.
     */
    private void updateMessage()
    {
        // Checking, selecting and deselecting make sense only when both a model and at least one
        // rule row exist.
        if (rulesTable.getItemCount() > 0 && model != null)
        {
            getButton(CHECK_BUTTON_ID).setEnabled(true);
            getButton(SELECT_ALL_BUTTON_ID).setEnabled(true);
            getButton(DESELECT_ALL_BUTTON_ID).setEnabled(true);
            ruleListMenu.setEnabled(true);
        }
        else
        {
            getButton(CHECK_BUTTON_ID).setEnabled(false);
            getButton(SELECT_ALL_BUTTON_ID).setEnabled(false);
            getButton(DESELECT_ALL_BUTTON_ID).setEnabled(false);
            ruleListMenu.setEnabled(false);
        }

        if (model == null)
        {
            // Rule files cannot be loaded without a model, because loadRulesInTable parses the
            // rules against it.
            oclFileButton.setEnabled(false);
            oclFileWorkspaceButton.setEnabled(false);

            if (rulesTable.getItemCount() < 1)
            {
                setMessage("Please select a model and load a rule to check.", IMessageProvider.ERROR);
            }
            else
            {
                setMessage("Please select a model.", IMessageProvider.ERROR);
            }
        }
        else
        {
            oclFileButton.setEnabled(true);
            oclFileWorkspaceButton.setEnabled(true);

            if (rulesTable.getItemCount() < 1)
            {
                setMessage("Please load a rule to check.", IMessageProvider.ERROR);
            }
            else
            {
                // A null message makes setMessage show the default instruction to select rules.
                setMessage(null, IMessageProvider.ERROR);
            }
        }
    }

    /**
     * Check action, builds the check result model for the checked rules and shows it.
     */
    private void checkAction()
    {
        // The checked elements are the Query objects stored as row data; the array is empty if
        // nothing is checked, and it is passed on unchanged.
        Object[] checked = ruleListCheckboxViewer.getCheckedElements();

        // Only one rule path is passed, the last file loaded, even when the table holds rows from
        // several files.
        ResultModelFactory builder = new ResultModelFactory(model, oclRuleFilePath, checked);
        Model resultModel = builder.buildCheckResultModel();

        // The global result is read after buildCheckResultModel, the call that produces it.
        boolean globalResult = builder.getGlobalResult();

        CheckResultDialog resultDialog = new CheckResultDialog(getShell(), resultModel, globalResult, true);
        resultDialog.open();
    }

    /**
     * Sets the message.
     *
     * @param message the message to put in the label message
     * @param criticity the criticity, an IMessageProvider constant (currently unused)
     */
    private void setMessage(String message, int criticity)
    {
        // The criticity argument is ignored; only the label text changes.
        if (message != null)
        {
            messageLabel.setText(message);
        }
        else
        {
            messageLabel.setText("Select the rules you want to check on the model.");
        }

    }

    @Override
    protected void createButtonsForButtonBar(Composite parent)
    {
        createButton(parent, SELECT_ALL_BUTTON_ID, "Select all", false);
        createButton(parent, DESELECT_ALL_BUTTON_ID, "Deselect all", false);
        createButton(parent, CHECK_BUTTON_ID, "Check...", false);
        createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
        // updateMessage calls getButton for the three custom IDs, so it must run after they are
        // created.
        updateMessage();
    }

    @Override
    protected void buttonPressed(int buttonId)
    {
        // The custom IDs are handled here; any other ID, including the Close button's CANCEL_ID,
        // goes to the superclass, which closes the dialog on cancel.
        if (buttonId == CHECK_BUTTON_ID)
        {
            checkAction();
        }
        else if (buttonId == SELECT_ALL_BUTTON_ID)
        {
            ruleListCheckboxViewer.setAllChecked(true);
        }
        else if (buttonId == DESELECT_ALL_BUTTON_ID)
        {
            ruleListCheckboxViewer.setAllChecked(false);
        }
        else
        {
            super.buttonPressed(buttonId);
        }
    }
}
