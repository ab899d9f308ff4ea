package org.belvafen.service.updatesite;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Page enabling to select the items (plugins or features) you want to install from a update site.
 *
 */
public class TreeUpdateSiteWizardPage extends WizardPage
{

  /**
   * TreeUpdateSiteWizardTreatment.
   */
  private TreeUpdateSiteWizardTreatment treatment;

  /**
   * tree.
   */
  private Tree tree;

  /**
   * label describing the tree.
   */
  private Label label;

  /**
   * checkbox to also copy the required plugins.
   */
  private Button checkboxFilter;

  /**
   * label giving informations about plugins and features selected by the user.
   */
  private Label infoPlugFeat;

  /**
   * progress bar.
   */
  private ProgressBar progressBar;

  /**
   * Label indicating what is being progressed on the progress bar.
   */
  private Label labelProgBar;

  /**
   * UpdateSiteWizard.
   */
  private UpdateSiteWizard wizard;

  /**
   * Constructor of the wizard page.
   * @param wizard UpdateSiteWizard.
   * @param pageName name of this wizard page.
   */
  public TreeUpdateSiteWizardPage(UpdateSiteWizard wizard, String pageName)
  {
    // The wizard is kept so that selection messages and the checkbox action can reach other pages
    // and the shared plugin map.
    super(pageName);
    this.wizard = wizard;
  }

  /**
   * Construct the structure.
   * Create components.
   * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
   */
  public void createControl(Composite parent)
  {
    GridData gridDataTree = new GridData(GridData.FILL_BOTH);
    // Preferred tree height is 250 pixels; FILL_BOTH still lets it grow with the dialog.
    gridDataTree.heightHint = 250;

    Composite container = new Composite(parent, SWT.NONE);
    container.setLayout(new GridLayout(1, true));
    container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    setControl(container);
    // The treatment is created each time the control is built, so it exists only after
    // createControl has run.
    treatment = new TreeUpdateSiteWizardTreatment(wizard);

    label = new Label(container, SWT.NONE);
    label.setText("Plugins and Features necessary to the installation :");
    label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    tree = new Tree(container, SWT.SINGLE | SWT.BORDER);
    tree.setLayoutData(gridDataTree);
    tree.addSelectionListener(new SelectionListener()
    {

      /**
       * Widget selected.
       * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
       */
      public void widgetSelected(SelectionEvent e)
      {  
        TreeItem treeItem = (TreeItem)e.item;
        SourceDestination data = (SourceDestination)treeItem.getData();
        // Items without a SourceDestination get the generic text.
        if (data == null) 
        {
            // Messages go to the label of the page returned by wizard.getRequiredPage(), not
            // necessarily this page's own label.
            wizard.getRequiredPage().setInfoPlugFeatText("Information about plugins and features...");
        }
        else 
        {
            switch (data.getState())
            {
              // The item's source cannot be found.
              case SourceDestination.MISSING:
                wizard.getRequiredPage().setInfoPlugFeatText("The source of this element cannot be found");
                break;
              // The item is already installed.
              case SourceDestination.ALREADY_EXIST:
                wizard.getRequiredPage().setInfoPlugFeatText("This element is already installed");
                break;
              // The item will be installed.
              case SourceDestination.DONT_EXIST:
                wizard.getRequiredPage().setInfoPlugFeatText("This element will be installed");
                break;
              // Any other state leaves the information text unchanged.
              default:
                break;
            }
        }
      }

      /**
       * Widget's default selected : item collapsed or expanded.
       * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
       */
      public void widgetDefaultSelected(SelectionEvent e)
      {
        TreeItem treeItem = (TreeItem)e.item;
        // Default selection (double-click or Enter) toggles the item open or closed.
        treeItem.setExpanded(!treeItem.getExpanded());
      }

    });

    // Checkbox to know if the user wants to copy the required plugins.
    checkboxFilter = new Button(container, SWT.CHECK);
    checkboxFilter.setText("Copy the required plugins too");
    checkboxFilter.setSelection(false);
    checkboxFilter.addSelectionListener(new SelectionAdapter()
    {
      // If the button is fired, the required plugins must be added or not.
      public void widgetSelected(SelectionEvent e)
      {
        if (checkboxFilter.getSelection())
        {
          // The bar is shown before the thread starts, so it is visible while required plugins are
          // added.
          enableProgressBar();
          // Adding runs on a separate thread so this handler returns at once; removing on uncheck
          // runs synchronously.
          Thread thread = new Thread()
          {
            public void run()
            {
              treatment.addRequiredPlugins(tree);
            }
          };
          thread.start();
        }
        else 
        {
          treatment.subRequiredPlugins(tree);
        }
      }
    });

    Group group = new Group(container, SWT.SHADOW_OUT);
    group.setLayout(new GridLayout(1, true));
    group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    group.setText("Information : ");
    infoPlugFeat = new Label(group, SWT.NONE);
    infoPlugFeat.setText("Informations about plugins and features...");
    infoPlugFeat.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

    labelProgBar = new Label(container, SWT.NONE);
    labelProgBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    progressBar = new ProgressBar(container, SWT.NONE);
    progressBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    progressBar.setVisible(false);

    // The page is complete from the start; finishing does not wait for any tree selection.
    setPageComplete(true);
  }

  
  /**
   * Setter for the information label.
   * @param infoPlugFeat the infoPlugFeat to set.
   */
  public void setInfoPlugFeatText(String infoPlugFeat)
  {
    // Only valid after createControl; before that infoPlugFeat is null.
    this.infoPlugFeat.setText(infoPlugFeat);
  }

  /**
   * Tells whether the wizard can be finished.
   * @return true if the wizard can be end. 
   * @see UpdateSiteWizard#performFinish()
   */
  public boolean finish()
  {
    // Finishing is allowed while this page is shown, or from another page once at least one plugin
    // is mapped in the wizard.
    if (isCurrentPage() || !(wizard.getMapPluginUS().isEmpty()))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Updates Tree's content.
   */
  public void updateTree()
  {
    treatment.initializeTree(tree);
  }

  /**
   * Updates label of information about user's choice.
   * @param infoPlugFeat String.
   */
  public void setTextInfoPlugFeat(String infoPlugFeat)
  {
    // Only valid after createControl; before that infoPlugFeat is null.
    this.infoPlugFeat.setText(infoPlugFeat);
  }

  /**
   * Returns always true.
   * {@inheritDoc}
   * @see org.eclipse.jface.wizard.IWizardPage#canFlipToNextPage()
   */
  public boolean canFlipToNextPage()
  {
    // Resets the checkbox and, while the page is displayed, refreshes the tree.
    checkboxFilter.setSelection(false);
    if (this.isCurrentPage())
    {
      // Pending paint requests are flushed before the tree is rebuilt.
      this.getControl().update();
      updateTree();
    }
    return true;
  }

  /**
   * The progress bar and its label are not affected.
   */
  public void disableAll()
  {
    tree.setEnabled(false);
    label.setEnabled(false);
    checkboxFilter.setEnabled(false);
    infoPlugFeat.setEnabled(false);
  }

  public void enableAll()
  {
    tree.setEnabled(true);
    label.setEnabled(true);
    checkboxFilter.setEnabled(true);
    infoPlugFeat.setEnabled(true);
  }

  /**
   * The bar restarts at min; for example initProgressBar(0, 10) then ten calls to
   * setInfoAboutProgressBar fill it.
   */
  public void initProgressBar(int min, int max)
  {
    progressBar.setMinimum(min);
    progressBar.setMaximum(max);
    progressBar.setSelection(min);
  }

  public void setInfoAboutProgressBar(String labelInfo)
  {
    // Each call advances the bar by exactly one step, whatever the text.
    progressBar.setSelection(progressBar.getSelection() + 1);
    labelProgBar.setText(labelInfo);
  }

  public void disableProgressBar()
  {
    progressBar.setVisible(false);
    labelProgBar.setVisible(false);
  }

  public void enableProgressBar()
  {
    progressBar.setVisible(true);
    labelProgBar.setVisible(true);    
  }

}
