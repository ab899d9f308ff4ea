/*
 * Runs statistic OCL queries against an EMF model, shows each query's result in a table, and can
 * save the results as a check-result model file. The model comes from a constructor or, when none
 * is given, from a workspace picker in the dialog. Rule text comes from workspace .ocl files or a
 * file-system file and goes through loadRulesFromText. That method partitions the text, tracks the
 * current package and context class, and keeps only rules whose query type is Integer. It runs
 * each one through the shared statistic service and adds a Rule row for every non-null result.
 * updateMessage enables the rule buttons once a model exists, and the Save button's wizard
 * collects the table rows into a Model that a write service looked up by id puts on disk.
 */
package org.belvafen.service.oclchecker.dialogs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EParameter;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ocl.OCL;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.Query;
import org.eclipse.ocl.ecore.CallOperationAction;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.SendSignalAction;
import org.eclipse.ocl.helper.OCLHelper;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ResourceSelectionDialog;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.wizards.newresource.BasicNewFileResourceWizard;
import org.belvafen.bus.core.CorePlugin;
import org.belvafen.bus.core.IService;
import org.belvafen.bus.core.ServicesManager;
import org.belvafen.checkresultmodel.CheckresultmodelFactory;
import org.belvafen.checkresultmodel.Context;
import org.belvafen.checkresultmodel.Model;
import org.belvafen.checkresultmodel.ModelInformation;
import org.belvafen.checkresultmodel.Rule;
import org.belvafen.editors.ocleditor.editor.OCLEditorDocumentPartitioner;
import org.belvafen.editors.ocleditor.utils.OCLRuleUtil;
import org.belvafen.service.oclchecker.services.OCLStatisticService;

/**
 * Dialog for statistic checking using OCL rules and save OCL check result in a
 * file. This dialog can be used from within a plug-in, call the constructor
 * with the model and shell as parameter, then, call open(). All check results
 * will be shown in the rule table of the dialog.
 */
public class StatisticDialog
    extends Dialog
{

    /**
     * One statistic service is shared by every dialog of this class; loadRulesFromText passes it
     * the parsed expression, the model and the context class, and adds a row only when it returns
     * a non-null result.
     */
    private static OCLStatisticService statisticService = new OCLStatisticService();

    /**
     * The model under check; it stays null until a constructor supplies it or the model picker
     * loads one, and while it is null updateMessage keeps both rule buttons disabled.
     */
    private EObject model;

    /**
     * Created only when the dialog opens without a model; the picker writes the chosen file's
     * location here, and it is not read back.
     */
    private Text modelText;

    /**
     * Enabled and disabled by updateMessage together with the workspace rule button.
     */
    private Button oclFileButton;

    private Button oclFileWorkspaceButton;

    /**
     * Status line at the top of the dialog; its text comes from setMessage, which updateMessage
     * calls.
     */
    private Label messageLabel;

    /**
     * Shows the full rule text of the row last selected in the table.
     */
    private Text descriptionText;

    /**
     * Its elements are Rule objects, each contained in its own Context; both the label provider
     * and the save step read the Context through rule.eContainer().
     */
    private TableViewer ruleTableViewer;

    /**
     * Button id given to createButton for the Save button; buttonPressed checks for it before
     * falling back to Dialog's own handling.
     */
    private static final int SAVE = 25;

    /**
     * Set when a rule file is chosen, and ends as the last .ocl file read. It is stored as the
     * rule file in the saved result.
     */
    private String oclRuleFilePath = "";

    /**
     * Create a new StatisticDialog. Note : in this case, the model must be
     * selected by the user.
     * 
     * @param parentShell
     */
    public StatisticDialog(Shell parentShell)
    {
        // The modelless constructors all delegate here, so every instance gets the same shell
        // style and starts with no model.
        super(parentShell);
        this.model = null;
        // The resize and maximise flags let the user enlarge the dialog around the rule table.
        setShellStyle(SWT.SYSTEM_MODAL | SWT.TITLE | SWT.CLOSE
                | SWT.MODELESS | SWT.RESIZE | SWT.MAX);
    }

    /**
     * Create a new StatisticDialog with the model loaded from the given file as
     * checked model. If this model is null, the user will select the model
     * using the "Browse a Model to check..." button in the dialog.
     * 
     * @param parentShell
     * @param modelFile
     */
    public StatisticDialog(Shell parentShell, IFile modelFile)
    {
        this(parentShell);
        // If loading yields null, createDialogArea sees a null model and adds the model picker, as
        // if no model had been given.
        this.model = OCLRuleUtil.loadModel(modelFile);
    }

    /**
     * Create a new StatisticDialog with the given model as checked model. If
     * this model is null, the user will select the model using the "Browse a
     * Model to check..." button in the dialog.
     * 
     * @param parentShell
     * @param model
     */
    public StatisticDialog(Shell parentShell, EObject model)
    {
        this(parentShell);
        // A null argument leads to the same picker as the one-argument constructor.
        this.model = model;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets
     * .Shell)
     */
    @Override
    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText("Statistic Dialog");
        // A 400 by 600 minimum keeps the message line, the buttons, the table and the description
        // group visible together.
        newShell.setMinimumSize(400, 600);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets
     * .Composite)
     */
    protected Control createDialogArea(Composite parent)
    {
        // Every widget below sits in this two-column grid; the widgets meant to take a whole row
        // set horizontalSpan to 2.
        Composite topComposite = new Composite(parent, SWT.NONE);

        GridLayout layout = new GridLayout(2, false);
        topComposite.setLayout(layout);

        GridData mainLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
        topComposite.setLayoutData(mainLayoutData);

        // *****************************************************************************************
        // messageLabel starts
        messageLabel = new Label(topComposite, SWT.NONE);
        // The label starts empty and gets its first text from updateMessage, which
        // createButtonsForButtonBar calls after this area is built.
        messageLabel.setText("");
        GridData labelLayoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
        labelLayoutData.minimumWidth = 200;
        labelLayoutData.widthHint = 300;
        labelLayoutData.horizontalSpan = 2;
        messageLabel.setLayoutData(labelLayoutData);
        // messageLabel ends
        // *****************************************************************************************

        if (this.model == null)
        {
            // *****************************************************************************************
            // modelText + Button starts
            modelText = new Text(topComposite, SWT.BORDER
                    | SWT.SINGLE);
            // The model text field and its browse button fill the two grid columns of one row, and
            // both exist only when no model was supplied.
            GridData textLayoutData = new GridData(SWT.FILL, SWT.CENTER, true,
                    false);
            textLayoutData.minimumWidth = 100;
            textLayoutData.widthHint = 300;
            modelText.setLayoutData(textLayoutData);

            Button modelButton = new Button(topComposite, SWT.PUSH);
            modelButton.setText("Browse a Model to check...");
            GridData buttonLayoutData = new GridData(SWT.CENTER, SWT.NONE,
                    false, false);
            buttonLayoutData.minimumWidth = 50;
            // The hint is the label length times the font height times 2/3, multiplied before the
            // integer division; for the 26 characters of this label and a 9-point font, 26 * 9 =
            // 234 and 234 * 2 / 3 = 156 pixels.
            buttonLayoutData.widthHint = "Browse a Model to check...".length()
                    * modelButton.getFont().getFontData()[0].getHeight() * 2 / 3;
            modelButton.setLayoutData(buttonLayoutData);
            modelButton.addSelectionListener(new SelectionAdapter()
            {

                public void widgetSelected(SelectionEvent e)
                {
                    ResourceSelectionDialog resourceDialog = new ResourceSelectionDialog(
                            StatisticDialog.this.getShell(), ResourcesPlugin.getWorkspace().getRoot(),
                            "Select a model file");
                    int result = resourceDialog.open();
                    // Only the first selected resource is used as the model, and a cancelled
                    // picker leaves the current model untouched.
                    if (result == Window.OK && resourceDialog.getResult().length > 0)
                    {
                        Object selectedObject = resourceDialog.getResult()[0];
                        if (selectedObject instanceof IFile)
                        {
                            // The field shows the file location even when loading returns null,
                            // and updateMessage then reports that a model is still needed.
                            model = OCLRuleUtil.loadModel((IFile) selectedObject);

                            modelText.setText(((IFile) selectedObject).getLocation().toString());
                            if (model != null)
                            {
                                // Rows computed for the previous model are dropped only when a new
                                // model actually loaded, so a failed load keeps the old results on
                                // screen.
                                ruleTableViewer.getTable().removeAll();
                            }
                            updateMessage();
                        }
                    }
                }

            });
            // modelText + Button ends
            // *****************************************************************************************
        }
        // *****************************************************************************************
        // RuleFileBrowse starts
        Composite browseRuleButtonsComposite = new Composite(topComposite, SWT.NONE);
        // A nested two-column grid puts both rule buttons on one row that spans the whole top
        // grid.
        GridLayout gridLayout = new GridLayout(2, false);
        browseRuleButtonsComposite.setLayout(gridLayout);
        GridData compositeLayoutData = new GridData(SWT.LEFT, SWT.NONE, true,
                false);
        compositeLayoutData.minimumWidth = 100;
        compositeLayoutData.horizontalSpan = 2;
        browseRuleButtonsComposite.setLayoutData(compositeLayoutData);

        oclFileWorkspaceButton = new Button(browseRuleButtonsComposite, SWT.PUSH);
        oclFileWorkspaceButton.setText("Browse OCL rule files (workspace)...");
        GridData workspaceButtonLayoutData = new GridData(SWT.LEFT, SWT.NONE, false,
                false);
        workspaceButtonLayoutData.minimumWidth = 100;
        // Same width formula as the model button, based on this button's own text length and font
        // height.
        workspaceButtonLayoutData.widthHint = oclFileWorkspaceButton.getText().length()
                * oclFileWorkspaceButton.getFont().getFontData()[0].getHeight() * 2 / 3;
        oclFileWorkspaceButton.setLayoutData(workspaceButtonLayoutData);
        oclFileWorkspaceButton.addSelectionListener(new SelectionAdapter()
        {

            public void widgetSelected(final SelectionEvent event)
            {
                ResourceSelectionDialog resourceDialog = new ResourceSelectionDialog(
                        StatisticDialog.this.getShell(), ResourcesPlugin.getWorkspace().getRoot(),
                        "Select an OCL rule file");
                int result = resourceDialog.open();
                if (result == Window.OK && resourceDialog.getResult().length > 0)
                {
                    // Every selected resource is processed in turn, so several .ocl files can be
                    // loaded at once; files with other extensions and non-file resources are
                    // skipped.
                    Object selectedArray[] = resourceDialog.getResult();
                    for (int i = 0; i < selectedArray.length; i++)
                    {
                        Object selectedObject = resourceDialog.getResult()[i];
                        if (selectedObject instanceof IFile)
                        {
                            IFile resourceFile = (IFile) selectedObject;
                            if (resourceFile.getName().endsWith(".ocl"))
                            {

                                InputStream content = null;
                                try
                                {
                                    content = resourceFile.getContents();
                                    // The path is recorded before reading, so after the loop it
                                    // names the last .ocl file opened.
                                    oclRuleFilePath = resourceFile.getFullPath().toString();
                                    BufferedReader contentReader = new BufferedReader(
                                            new InputStreamReader(content));
                                    // Lines are joined back with "\n" after each one, so the
                                    // Document built in loadRulesFromText sees the same line
                                    // structure, including the header on the first line.
                                    String text = "";
                                    String buffer = contentReader.readLine();
                                    while (buffer != null)
                                    {
                                        text = text.concat(buffer + "\n");
                                        buffer = contentReader.readLine();
                                    }
                                    content.close();
                                    // New rows are appended to the table without clearing it, so
                                    // results from successive files and loads build up until a new
                                    // model is picked.
                                    loadRulesFromText(text);

                                } catch (CoreException e)
                                {
                                    // A file that cannot be read is logged and the loop goes on
                                    // with the next selected file.
                                    CorePlugin.log(e);
                                } catch (IOException e)
                                {
                                    CorePlugin.log(e);
                                }
                            }
                        }
                    }
                }
                // Runs even when the picker was cancelled, so the message always matches the
                // current table.
                updateMessage();
            }
        });

        // RuleFileBrowse ends
        // *****************************************************************************************

        // *****************************************************************************************
        // outsideBrowse starts
        oclFileButton = new Button(browseRuleButtonsComposite, SWT.PUSH);
        oclFileButton.setText("Browse an OCL rule file (file system)...");
        GridData fileButtonLayoutData = new GridData(SWT.LEFT, SWT.NONE, true,
                false);
        fileButtonLayoutData.minimumWidth = 100;
        fileButtonLayoutData.widthHint = oclFileButton.getText().length() * oclFileButton.getFont().getFontData()[0].getHeight()
                * 2 / 3;
        oclFileButton.setLayoutData(fileButtonLayoutData);
        oclFileButton.addSelectionListener(new SelectionAdapter()
        {

            public void widgetSelected(SelectionEvent e)
            {
                FileDialog dialog = new FileDialog(getShell());
                // FileDialog.open returns the chosen path, or null when the user cancels.
                String result = dialog.open();
                if (result != null)
                {
                    // The try-with-resources block closes the reader whether reading succeeds or
                    // throws.
                    try (BufferedReader contentReader = new BufferedReader(new FileReader(result)))
                    {
                        String text = "";
                        String buffer = contentReader.readLine();
                        while (buffer != null)
                        {
                            text = text.concat(buffer + "\n");
                            buffer = contentReader.readLine();
                        }
                        // Here the path is recorded only after the whole file has been read.
                        oclRuleFilePath = result;
                        loadRulesFromText(text);
                    } catch (IOException e1)
                    {
                        CorePlugin.log(e1);
                    }
                }
                updateMessage();
            }

        });
        // outsideBrowse ends
        // *****************************************************************************************

        // *****************************************************************************************
        // ruleTable starts

        Table ruleTable = new Table(topComposite, SWT.V_SCROLL | SWT.FULL_SELECTION);
        // The table spans both columns and takes the extra height when the dialog grows.
        GridData tableLayoutData = new GridData(SWT.FILL, SWT.FILL, true, true);

        tableLayoutData.horizontalSpan = 2;
        ruleTable.setLayoutData(tableLayoutData);
        ruleTable.setHeaderVisible(true);

        // The four columns are created in the order that getColumnText's indices 0 to 3 expect.
        TableColumn contextColumn = new TableColumn(ruleTable, SWT.LEFT);
        contextColumn.setMoveable(false);
        contextColumn.setResizable(true);
        contextColumn.setText("Context");
        contextColumn.setWidth(100);

        TableColumn ruleNameColumn = new TableColumn(ruleTable, SWT.LEFT);
        ruleNameColumn.setMoveable(false);
        ruleNameColumn.setResizable(true);
        ruleNameColumn.setText("Rule name");
        ruleNameColumn.setWidth(100);

        TableColumn descriptionColumn = new TableColumn(ruleTable, SWT.LEFT);
        descriptionColumn.setMoveable(false);
        descriptionColumn.setResizable(true);
        descriptionColumn.setText("Description");
        descriptionColumn.setWidth(200);

        TableColumn resultColumn = new TableColumn(ruleTable, SWT.CENTER);
        resultColumn.setMoveable(false);
        resultColumn.setResizable(true);
        resultColumn.setText("Result");
        resultColumn.setWidth(100);

        // There is no content provider: loadRulesFromText adds each Rule with add(), and each
        // table item's data is then that Rule, which the save step reads back.
        ruleTableViewer = new TableViewer(ruleTable);
        ruleTableViewer.setLabelProvider(new ITableLabelProvider()
        {

            public Image getColumnImage(Object element, int columnIndex)
            {
                return null;
            }

            public String getColumnText(Object element, int columnIndex)
            {
                Rule rule = (Rule) element;
                switch (columnIndex)
                {
                    case 0:
                        // The Context comes from the rule's container, so a Rule must be placed in
                        // a Context before it is added to the viewer, which loadRulesFromText
                        // does.
                        return ((Context) rule.eContainer()).getContextClass().getName();
                    case 1:
                        return rule.getName();
                    case 2:
                        return rule.getRuleText();
                    case 3:
                        // The result string is set before the rule is added, so this column is
                        // filled for every row.
                        return rule.getResult().toString();
                }
                // Only reached for a column index outside 0 to 3.
                return "default";
            }

            public void addListener(ILabelProviderListener listener)
            {}

            public void dispose()
            {}

            // Returning false means property changes never trigger a relabel; rows are not changed
            // after they are added.
            public boolean isLabelProperty(Object element, String property)
            {
                return false;
            }

            public void removeListener(ILabelProviderListener listener)
            {}

        });

        ruleTableViewer.addSelectionChangedListener(new ISelectionChangedListener()
        {

            public void selectionChanged(SelectionChangedEvent event)
            {
                // An empty selection leaves the previous description in place.
                StructuredSelection selection = (StructuredSelection) ruleTableViewer.getSelection();
                Object selected = selection.getFirstElement();
                if (selected != null)
                {
                    descriptionText.setText(((Rule) selected).getRuleText());
                }
            }

        });

        // ruleTable ends
        // *****************************************************************************************

        Group descriptionGroup = new Group(topComposite, SWT.NONE);
        descriptionGroup.setText("Description");
        // The description group spans both columns with a fixed height of 100 pixels, leaving the
        // extra height to the table.
        GridData groupLayoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
        groupLayoutData.horizontalSpan = 2;
        groupLayoutData.minimumHeight = 100;
        groupLayoutData.heightHint = 100;
        descriptionGroup.setLayoutData(groupLayoutData);
        descriptionGroup.setLayout(new GridLayout());

        descriptionText = new Text(descriptionGroup, SWT.READ_ONLY
                | SWT.MULTI);
        descriptionText.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        return topComposite;
    }

    /**
     * Update the rule file buttons state and the message label according to the
     * selected model and the loaded rules
     */
    private void updateMessage()
    {
        // Three states: with no model, both rule buttons are disabled and a model is asked for;
        // with a model but an empty table, rules are asked for; otherwise a null message makes
        // setMessage show the row-selection hint.
        if (model == null)
        {
            this.oclFileButton.setEnabled(false);
            this.oclFileWorkspaceButton.setEnabled(false);
            setMessage("Please select a model.", IMessageProvider.ERROR);
        } else
        {
            this.oclFileButton.setEnabled(true);
            this.oclFileWorkspaceButton.setEnabled(true);
            if (ruleTableViewer.getTable().getItemCount() < 1)
            {
                setMessage("Please load statistic rules.", IMessageProvider.ERROR);
            } else
            {

                setMessage(null, IMessageProvider.ERROR);
            }

        }
    }

    /**
     * Puts message on the label, or the row-selection hint when message is null.
     */
    private void setMessage(String message, int criticity)
    {
        if (message != null)
        {
            messageLabel.setText(message);
        } else
            messageLabel.setText("Select a line to see the description at the bottom of the window.");
        // FIXME : here we could change color and font regarding criticity
    }

    /**
     * Expects a first line "MainModel :" followed by the main model URI; the rest is split into
     * partitions, where non-rule partitions switch the current package and context class, and each
     * "rule_content" partition is parsed and run against the context last resolved. Texts without
     * that header, or whose main package cannot be found, add no rows.
     */
    private void loadRulesFromText(String text)
    {
        try
        {
            Document oclDocument = new Document(text);
            // A text with only one line is ignored.
            if (oclDocument.getNumberOfLines() > 1)
            {
                // getLineLength includes the line delimiter, and trim() removes it: "MainModel :
                // my/model.ecore\n" gives the URI string "my/model.ecore".
                String firstLine = oclDocument.get(0, oclDocument.getLineLength(0));
                if (firstLine.startsWith("MainModel :"))
                {
                    String modelURI = firstLine.substring("MainModel :".length()).trim();
                    URI mainModelURI = URI.createURI(modelURI);
                    // As in the checker, the model's metamodel package is registered before the
                    // rules are parsed against it.
                    OCLRuleUtil.registerMetaModel(model.eClass().getEPackage());
                    EPackage modelPackage = OCLRuleUtil.findMetamodelPackage(mainModelURI);
                    // These persist across partitions: once a context class is resolved, it
                    // applies to every following rule until another non-rule partition resolves a
                    // different EClass.
                    EClass context = null;
                    EClassifier contextClassifier = null;
                    if (modelPackage != null)
                    {
                        OCLEditorDocumentPartitioner partitionner = new OCLEditorDocumentPartitioner();
                        partitionner.connect(oclDocument);
                        ITypedRegion[] regions = partitionner.computePartitioning(0, oclDocument.getLength());
                        // Both start at the first partition; modelRegion never changes and is used
                        // to restore packageRegion when an endpackage partition is met.
                        ITypedRegion packageRegion = regions[0];
                        ITypedRegion modelRegion = regions[0];
                        for (ITypedRegion typedRegion : Arrays.asList(regions))
                        {
                            if (typedRegion.getType().equals("rule_content"))
                            {
                                // Rules that come before any context class has been resolved are
                                // skipped.
                                if (context != null)
                                {
                                    // Only rules whose context class belongs to a package with the
                                    // same nsURI as the model's root class are evaluated; the
                                    // others are skipped without a log entry.
                                    if (context.getEPackage().getNsURI().equals(
                                            model.eClass().getEPackage().getNsURI()))
                                    {
                                        String ruleText = oclDocument.get(typedRegion.getOffset(), typedRegion
                                                .getLength());
                                        // A rule without ':' has no body and is skipped.
                                        if (ruleText.indexOf(':') < 0)
                                        {
                                            continue;
                                        }
                                        // The name lies between "inv" and the first ':': for "inv
                                        // Count : self.x->size()", substring(3, 10) is " Count ",
                                        // trimmed to "Count", and the body becomes "
                                        // self.x->size()".
                                        String name = ruleText.substring(
                                                ruleText.indexOf("inv") + 3,
                                                ruleText.indexOf(':')).trim();
                                        ruleText = ruleText.substring(ruleText.indexOf(':') + 1);
                                        try
                                        {
                                            // A new OCL environment on the Ecore factory is built
                                            // for each rule, and the helper's context makes self
                                            // typed as the current class.
                                            OCL<EPackage, EClassifier, EOperation, EStructuralFeature, EEnumLiteral, EParameter, EObject, CallOperationAction, SendSignalAction, Constraint, EClass, EObject> ocl = OCL.newInstance(EcoreEnvironmentFactory.INSTANCE);
                                            OCLHelper<EClassifier, EOperation, EStructuralFeature, Constraint> helper = ocl.createOCLHelper();
                                            helper.setContext(context);
                                            // Parsing happens here; invalid text throws
                                            // ParserException, which is logged below before the
                                            // loop moves on to the next partition.
                                            Query<EClassifier, EClass, EObject> query = ocl.createQuery(helper.createQuery(ruleText));
                                            // Only queries whose result type is named Integer
                                            // count as statistics; queries of any other type add
                                            // no row.
                                            if ("Integer".equals(query.resultType()
                                                    .getName()))
                                            {
                                                // Each rule gets its own new Context, which becomes
                                                // its container and is later moved into the saved
                                                // package.
                                                Context contextRule = CheckresultmodelFactory.eINSTANCE.createContext();
                                                contextRule.setContextClass(context);
                                                Rule rule = CheckresultmodelFactory.eINSTANCE.createRule();
                                                rule.setRuleText(ruleText.trim());
                                                rule.setName(name);
                                                // The statistic service receives the parsed
                                                // expression, the model and the context class under
                                                // the keys "OCLRule", "Model" and "Context".
                                                Map<String, Object> parameters = new HashMap<String, Object>();
                                                parameters.put("OCLRule", query.getExpression());
                                                parameters.put("Model", model);
                                                parameters.put("Context", context);
                                                Object resultObject = statisticService.serviceRun(parameters);
                                                // A null result leaves the rule out of the table,
                                                // and its Context is then no longer referenced.
                                                if (resultObject != null)
                                                {
                                                    contextRule.getRules().add(rule);
                                                    rule.setResult(resultObject.toString());
                                                    ruleTableViewer.add(rule);
                                                }
                                            }
                                        } catch (IllegalArgumentException e)
                                        {
                                            // Rule-building and parse errors are logged per rule,
                                            // so one bad rule does not stop the remaining
                                            // partitions.
                                            CorePlugin.log("Illegal Agument Exception when building the Rule : "
                                                    + e.getMessage(), IStatus.WARNING);
                                        } catch (ParserException e)
                                        {
                                            CorePlugin.log("Error while parsing Rule : " + e.getMessage(),
                                                    IStatus.ERROR);
                                        }

                                    }
                                }
                            } else
                            {
                                String textTemp = oclDocument.get(typedRegion.getOffset(), typedRegion
                                        .getLength());
                                // "package core::types" becomes "core/types", and that is appended
                                // as a fragment to the main URI, giving
                                // "my/model.ecore#core/types" for the example header.
                                if (textTemp.startsWith("package"))
                                {
                                    String modelURIString = textTemp.substring("Package".length()).trim();
                                    modelURIString = modelURIString.replaceAll("::", "/");
                                    URI packageURI = mainModelURI.appendFragment(modelURIString);
                                    modelPackage = OCLRuleUtil.findMetamodelPackage(packageURI);
                                    packageRegion = typedRegion;
                                }
                                // After endpackage, the package lookup goes back to the main model
                                // URI and packageRegion goes back to the first partition.
                                if (textTemp.startsWith("endpackage"))
                                {
                                    modelPackage = OCLRuleUtil.findMetamodelPackage(mainModelURI);
                                    packageRegion = modelRegion;
                                }
                                // The resolved classifier replaces the context only when it is an
                                // EClass; otherwise the previous context is kept.
                                contextClassifier = OCLRuleUtil.computeContextClassifier(oclDocument,
                                        modelPackage, typedRegion, packageRegion);
                                if (contextClassifier != null && contextClassifier instanceof EClass)
                                {
                                    context = (EClass) contextClassifier;
                                }
                            }
                        }
                    }
                }
            }

        } catch (BadLocationException e)
        {
            // A bad offset stops the whole load after logging, while rows already added stay in
            // the table.
            CorePlugin.log(e);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse
     * .swt.widgets.Composite)
     */
    protected void createButtonsForButtonBar(Composite parent)
    {
        // There is no OK button; Close uses CANCEL_ID, which Dialog handles by cancelling and
        // closing.
        createButton(parent, SAVE, "Save...", false);
        createButton(parent, IDialogConstants.CANCEL_ID,
                "Close", false);
        // createButtonsForButtonBar runs after createDialogArea, so the buttons, label and table
        // that updateMessage uses all exist by now.
        updateMessage();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
     */
    @Override
    protected void buttonPressed(final int id)
    {
        // The SAVE id opens the new-file wizard; any other id, including Close, falls back to
        // Dialog's handling.
        if (id == SAVE)
        {
            BasicNewFileResourceWizard wizard = new BasicNewFileResourceWizard();
            wizard.init(PlatformUI.getWorkbench(), StructuredSelection.EMPTY);
            // finishPressed is overridden without calling the inherited version, so the wizard's
            // own finish step never runs and the file is written here by the write service.
            WizardDialog dialog = new WizardDialog(getShell(), wizard)
            {

                protected void finishPressed()
                {
                    // The cast relies on the wizard's current page being a
                    // WizardNewFileCreationPage.
                    WizardNewFileCreationPage wizardPage = (WizardNewFileCreationPage) getCurrentPage();
                    IWorkspaceRoot wsRoot = ResourcesPlugin.getWorkspace().getRoot();
                    IPath workspacePath = wsRoot.getLocation();
                    IPath filePath = wizardPage.getContainerFullPath().append(wizardPage.getFileName());
                    // The workspace-relative container and file name are joined onto the workspace
                    // location to form a file-system path, for example workspace /ws plus
                    // /proj/out gives /ws/proj/out.
                    filePath = workspacePath.append(filePath);
                    // addFileExtension appends rather than replaces, so "out" becomes
                    // "out.checkresultmodel" and "out.txt" becomes "out.txt.checkresultmodel".
                    if (!"checkresultmodel".equals(filePath.getFileExtension()))
                    {
                        filePath = filePath.addFileExtension("checkresultmodel");
                    }
                    // Rows are saved in table order, each with the Context holding its class, all in
                    // a single Package.
                    TableItem items[] = ruleTableViewer.getTable().getItems();
                    Model resultModel = CheckresultmodelFactory.eINSTANCE.createModel();
                    ModelInformation info = CheckresultmodelFactory.eINSTANCE.createModelInformation();
                    resultModel.setInformation(info);
                    info.setModelContent(model);
                    // The saved information records the checked model and the rule file path last
                    // set by either rule button.
                    info.setRuleFile(oclRuleFilePath);
                    org.belvafen.checkresultmodel.Package contextPackage = CheckresultmodelFactory.eINSTANCE.createPackage();
                    resultModel.getContextPackages().add(contextPackage);
                    for (int i = 0; i < items.length; i++)
                    {
                        // Each item's data is the Rule that the viewer added.
                        Rule rule = (Rule) items[i].getData();
                        contextPackage.getContext().add((Context) rule.eContainer());
                    }
                    // The write service is looked up by its id, and the model and target path go
                    // in under "Model" and "PathFileString".
                    IService writeService = ServicesManager.getInstance().getService(
                            "org.belvafen.service.writeemfxmi.write");
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("Model", resultModel);
                    params.put("PathFileString", filePath.toString());
                    writeService.serviceRun(params);

                    try
                    {
                        // The file is written outside the workspace API, so a full refresh is
                        // needed for the workspace to show it; a failed refresh is only logged as
                        // a warning.
                        wsRoot.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
                    } catch (CoreException e)
                    {
                        CorePlugin.log(getClass(), "Workspace cannot be refreshed", IStatus.WARNING, e);
                    }
                    // The wizard is disposed and detached before the wizard dialog closes.
                    setReturnCode(Window.OK);
                    getWizard().dispose();
                    getWizard().setContainer(null);
                    // This closes only the wizard dialog; the statistic dialog stays open, so the
                    // same results can be saved again.
                    super.close();

                }
            };
            // open blocks until the wizard dialog closes, either through the finish override or by
            // cancelling.
            dialog.open();
        } else
        {
            super.buttonPressed(id);
        }
    }

}
