/*
 * At workbench startup, reads the running Java version and shows a warning dialog when it is older
 * than 1.5.
 */
package org.belvafen.toolkit;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;

public class CheckConfiguration implements IStartup
{

  
  public void earlyStartup()
  {
    // earlyStartup runs off the UI thread, so the dialog is opened through syncExec on the display
    // thread.
    Display.getDefault().syncExec(new Runnable(){

      public void run()
      {
          // For example, "1.4.2" has '4' at index 2 and warns, while "1.8.0" and "11" pass.
          String version = System.getProperty("java.version");
          // Only versions 1.0 to 1.4 are older than the required 1.5
          if  (version.startsWith("1.") && version.length() > 2 && version.charAt(2) >= '0' && version.charAt(2) <= '4')
          {
              MessageDialog.openWarning(Display.getDefault().getActiveShell(),
                      "JVM Requirement for BELVAFEN", 
                      "It seems that you are not using a JRE 1.5 or greater. BELVAFEN environment requires a JRE 1.5 or greater to correctly work.");
          }
        
      }
      
    });
    
  }

}
