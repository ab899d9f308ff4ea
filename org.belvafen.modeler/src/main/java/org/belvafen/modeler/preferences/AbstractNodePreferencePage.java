package org.belvafen.modeler.preferences;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FontFieldEditor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Preference page of a diagram node: its background colour, foreground colour and font, kept
 * under the keys the subclass names in the preference store of the bundle {@link #getBundleId()}.
 */
public abstract class AbstractNodePreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
  /**
   * Creates the page with its field editors laid out in a grid.
   */
  public AbstractNodePreferencePage()
  {
    super(GRID);
  }

  /**
   * @return the preference key of the node's background colour
   */
  protected abstract String getNodeBackgroundColor();

  /**
   * @return the preference key of the node's foreground colour
   */
  protected abstract String getNodeForegroundColor();

  /**
   * @return the preference key of the node's font
   */
  protected abstract String getNodeFont();

  /**
   * @return the symbolic name of the bundle whose preferences hold these keys
   */
  protected abstract String getBundleId();

  /**
   * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
   */
  public void init(IWorkbench workbench)
  {
    // Nothing to do
  }

  /**
   * @see org.eclipse.jface.preference.PreferencePage#doGetPreferenceStore()
   */
  @Override
  protected IPreferenceStore doGetPreferenceStore()
  {
    return new ScopedPreferenceStore(InstanceScope.INSTANCE, getBundleId());
  }

  /**
   * @see org.eclipse.jface.preference.FieldEditorPreferencePage#createFieldEditors()
   */
  @Override
  protected void createFieldEditors()
  {
    addField(new ColorFieldEditor(getNodeBackgroundColor(), "Background color:", getFieldEditorParent()));
    addField(new ColorFieldEditor(getNodeForegroundColor(), "Foreground color:", getFieldEditorParent()));
    addField(new FontFieldEditor(getNodeFont(), "Font:", getFieldEditorParent()));
  }
}
