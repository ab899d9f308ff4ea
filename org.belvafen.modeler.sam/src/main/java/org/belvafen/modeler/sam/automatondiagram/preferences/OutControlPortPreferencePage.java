/*
 * Points the generic node preference page at the OutControlPort keys: the three overrides return
 * the background, font and foreground key names, and getBundleId returns SAMPlugin.getId(), the
 * plugin whose preferences AutomDiagramPreferenceInitializer fills with these keys' defaults.
 */
package org.belvafen.modeler.sam.automatondiagram.preferences;

import org.belvafen.modeler.preferences.AbstractNodePreferencePage;
import org.belvafen.modeler.sam.SAMPlugin;

/**
 * Preference page for OutControlPort elements
 */
public class OutControlPortPreferencePage extends AbstractNodePreferencePage
{

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeBackgroundColor()
  {
    return AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_BACKGROUND_COLOR;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeFont()
  {
    return AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_FONT;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getNodeForegroundColor()
  {
    // Defaults to "20,100,20", matching InControlPort.
    return AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_FOREGROUND_COLOR;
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
