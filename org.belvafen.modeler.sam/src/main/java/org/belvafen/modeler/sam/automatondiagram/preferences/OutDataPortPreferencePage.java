/*
 * Binds the generic node preference page to the OutDataPort keys: each of the three overrides
 * returns one key name from AutomDiagramPreferenceConstants, and getBundleId returns
 * SAMPlugin.getId(), the plugin whose preferences AutomDiagramPreferenceInitializer fills with
 * these keys' defaults.
 */
package org.belvafen.modeler.sam.automatondiagram.preferences;

import org.belvafen.modeler.preferences.AbstractNodePreferencePage;
import org.belvafen.modeler.sam.SAMPlugin;

/**
 * Preference page for OutDataPort elements
 */
public class OutDataPortPreferencePage extends AbstractNodePreferencePage
{

  /*
   * (non-Javadoc)
   * 
   * @see org.belvafen.modeler.preferences.AbstractNodePreferencePage#getNodeBackgroundColor()
   */
  @Override
  protected String getNodeBackgroundColor()
  {
    // Defaults to "255,255,255", the fill every port kind shares.
    return AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_BACKGROUND_COLOR;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.belvafen.modeler.preferences.AbstractNodePreferencePage#getNodeFont()
   */
  @Override
  protected String getNodeFont()
  {
    return AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_FONT;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.belvafen.modeler.preferences.AbstractNodePreferencePage#getNodeForegroundColor()
   */
  @Override
  protected String getNodeForegroundColor()
  {
    // Defaults to "30,20,180", as for InDataPort.
    return AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_FOREGROUND_COLOR;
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
