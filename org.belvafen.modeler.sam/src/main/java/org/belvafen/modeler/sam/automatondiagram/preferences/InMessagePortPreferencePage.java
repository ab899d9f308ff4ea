/*
 * Points the generic node preference page at the InMessagePort keys: the three overrides return
 * the background, font and foreground key names, and getBundleId returns SAMPlugin.getId(), the
 * plugin whose preferences AutomDiagramPreferenceInitializer fills with these keys' defaults.
 */
package org.belvafen.modeler.sam.automatondiagram.preferences;

import org.belvafen.modeler.preferences.AbstractNodePreferencePage;
import org.belvafen.modeler.sam.SAMPlugin;

/**
 * Preference page for InMessagePort elements
 */
public class InMessagePortPreferencePage extends AbstractNodePreferencePage
{

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeBackgroundColor()
  {
    return AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_BACKGROUND_COLOR;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeFont()
  {
    return AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_FONT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeForegroundColor()
  {
    // Defaults to "255,0,0"; OutMessagePort uses a different value.
    return AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_FOREGROUND_COLOR;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getBundleId()
  {
    return SAMPlugin.getId();
  }

}
