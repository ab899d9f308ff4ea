package org.belvafen.modeler.sam.automatondiagram.preferences;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.belvafen.facilities.preferences.AbstractBelvafenPreferencePage;
import org.belvafen.modeler.sam.SAMPlugin;

/**
 * The AutomDiagramPreferencePage gives access to the preferences of the automaton diagram
 */
public class AutomDiagramPreferencePage extends AbstractBelvafenPreferencePage
{
  /**
   * @see org.belvafen.facilities.preferences.AbstractBelvafenPreferencePage#getBundleId()
   */
  @Override
  protected String getBundleId()
  {
    // Names the SAM plugin bundle for the base Belvafen preference page.
    return SAMPlugin.getId();
  }

  /**
   * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
   */
  public void init(IWorkbench workbench)
  {
    // Empty
  }

  /**
   * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
   */
  @Override
  protected Control createContents(Composite parent)
  {
    // No control is created, so this page shows no fields of its own; init does nothing either.
    return null;
  }
}
