/*
 * Lets the user edit the SSH private key path kept under PRIVATE_KEY_PATH in the plugin's
 * preference store. The constructor fetches that store and hands it to the page. createContents
 * builds a group holding a text field, filled from the store, and a Browse button that writes a
 * picked file's path into the field. performOk and performApply copy the field's text back to the
 * store, while performDefaults only changes the field. The perform methods read the field, so
 * createContents must have run before any of them.
 */
package org.belvafen.service.updatesite.preferences;

import java.io.File;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.belvafen.service.updatesite.UpdateSitePlugin;

public class SSHConnectionPreferencePage
  extends PreferencePage
  implements IWorkbenchPreferencePage
{
  
  /**
   * Holds the edited path until OK or Apply stores it.
   */
  private Text privateKeyPathText;
  
  /**
   * Store key under which the path is saved and read back.
   */
  public static final String PRIVATE_KEY_PATH = "privateKeyPath";
  
  private IPreferenceStore preferenceStore;
  
  public SSHConnectionPreferencePage()
  {
    preferenceStore = UpdateSitePlugin.getDefault().getPreferenceStore();
    setDescription("SSH connection preference page");
    setPreferenceStore(preferenceStore);
  }

  protected Control createContents(Composite parent)
  {
    // Create main layout
    GridLayout mainLayout = new GridLayout();
    mainLayout.numColumns = 1;
    // Zero margins keep the group flush with the page's own margins.
    mainLayout.marginHeight = 0;
    mainLayout.marginWidth = 0;
    
    GridData textGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    // Gives the field a starting width of 150 pixels, and the layout data lets it widen with the
    // page.
    textGridData.widthHint = 150;
    
    // Create composite and layout
    Composite mainComposite = new Composite(parent, SWT.NONE);
    mainComposite.setLayout(mainLayout);
    
    GridData compositeGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    mainComposite.setLayoutData(compositeGridData);
    
    // Create the private key path group
    Group group = new Group(mainComposite, SWT.SHADOW_OUT);
    group.setText("SSH private key path");
    GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
    group.setLayoutData(gridData);
    
    // Two columns put the text field and the Browse button on one row.
    GridLayout layout = new GridLayout(2, false);
    group.setLayout(layout);
    
    privateKeyPathText = new Text(group, SWT.BORDER);
    privateKeyPathText.setText(preferenceStore.getString(PRIVATE_KEY_PATH));
    privateKeyPathText.setLayoutData(textGridData);
    
    Button browseButton = new Button(group, SWT.NONE);
    browseButton.setText("Browse...");
    browseButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e)
      {
        handleBrowsePrivateKey(privateKeyPathText);
      }
    });

    return mainComposite;
  }
  
  public void init(IWorkbench workbench)
  {
  }
  
  private void handleBrowsePrivateKey(Text text)
  {
    FileDialog dialogBrowse = new FileDialog(getShell());
    
    String selectedFile = dialogBrowse.open();
    // open returns null when the dialog is cancelled, and then the field keeps its text.
    if (selectedFile != null)
    {
      // Joins the dialog's directory and file name, so /home/u/.ssh and id_rsa give
      // /home/u/.ssh/id_rsa on Unix.
      String privateKeyPath = dialogBrowse.getFilterPath() + File.separator + dialogBrowse.getFileName();
      text.setText(privateKeyPath);
    }
  }
  
  
  public boolean performOk()
  {
    preferenceStore.setValue(PRIVATE_KEY_PATH, privateKeyPathText.getText());
    return super.performOk();
  }
  
  public void performDefaults()
  {
    // Puts the store's default value into the field; it is stored on OK or Apply.
    privateKeyPathText.setText(preferenceStore.getDefaultString(PRIVATE_KEY_PATH));
    super.performDefaults();
  }
  
  public void performApply()
  {
    // Writes the same key as performOk, so Apply saves the field without closing the page.
    preferenceStore.setValue(PRIVATE_KEY_PATH, privateKeyPathText.getText());
    super.performApply();
  }
  
}
