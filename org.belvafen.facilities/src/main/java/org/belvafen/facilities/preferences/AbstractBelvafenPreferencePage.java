package org.belvafen.facilities.preferences;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * Base of the Belvafen preference pages: the page works on the preference store of the bundle
 * that {@link #getBundleId()} names, whose defaults that bundle's initializer sets.
 */
public abstract class AbstractBelvafenPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{
  /**
   * @return the symbolic name of the bundle whose preferences the page shows
   */
  protected abstract String getBundleId();

  /**
   * @see org.eclipse.jface.preference.PreferencePage#doGetPreferenceStore()
   */
  @Override
  protected IPreferenceStore doGetPreferenceStore()
  {
    return new ScopedPreferenceStore(InstanceScope.INSTANCE, getBundleId());
  }
}
