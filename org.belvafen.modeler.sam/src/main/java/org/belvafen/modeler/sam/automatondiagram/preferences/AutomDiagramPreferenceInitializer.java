/*
 * Registers default values for the automaton diagram's preference keys in the SAM plugin's
 * preference store. Colors are written as comma-separated red,green,blue strings, fonts as the
 * string form of a FontData parsed from one spec, the transition router as a name, and the two
 * edge-object visibilities as booleans. setDefault only sets the fallback value, so any value a
 * user has stored stays in effect. Key names come from AutomDiagramPreferenceConstants, and the
 * node preference pages return these same keys.
 */
package org.belvafen.modeler.sam.automatondiagram.preferences;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.resource.StringConverter;
import org.belvafen.modeler.sam.SAMPlugin;

/**
 * Default preferences for the automaton diagram. Note that color preferences are stored using
 * StringConverter.
 * 
 * @see StringConverter
 */
public class AutomDiagramPreferenceInitializer extends AbstractPreferenceInitializer
{

  /**
   * The prefernece store
   */
  private Preferences ps = SAMPlugin.getDefault().getPluginPreferences();

  /**
   * The store field initializer calls SAMPlugin.getDefault() during construction, so the plugin
   * instance must already exist when this initializer is created.
   */
  public AutomDiagramPreferenceInitializer()
  {
    // empty
  }

  /**
   * Each call writes every default again; repeating it is harmless because only default values are
   * replaced.
   */
  @Override
  public void initializeDefaultPreferences()
  {

    // Default color for State
    this.ps.setDefault(AutomDiagramPreferenceConstants.STATE_DEFAULT_BACKGROUND_COLOR, "245,245,245"); //$NON-NLS-1$
    // Colors are "r,g,b" strings in the form StringConverter.asRGB reads; "0,0,0" sets all three
    // channels to zero, black.
    this.ps.setDefault(AutomDiagramPreferenceConstants.STATE_DEFAULT_FOREGROUND_COLOR, "0,0,0"); //$NON-NLS-1$
    // StringConverter.asFontData parses the name-style-height spec "Sans-regular-10" into family
    // Sans, normal style, 10 points; the stored text is FontData.toString(), which the
    // FontData(String) constructor can read back.
    this.ps.setDefault(AutomDiagramPreferenceConstants.STATE_DEFAULT_FONT, StringConverter.asFontData("Sans-regular-10")
        .toString());

    // Default color for InitialState
    this.ps.setDefault(AutomDiagramPreferenceConstants.INITIALSTATE_DEFAULT_BACKGROUND_COLOR, "220,220,220"); //$NON-NLS-1$
    // Initial states share the State foreground and font but get a fill of 220 per channel.
    this.ps.setDefault(AutomDiagramPreferenceConstants.INITIALSTATE_DEFAULT_FOREGROUND_COLOR, "0,0,0"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.INITIALSTATE_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString());

    // Default color for MacroState
    this.ps.setDefault(AutomDiagramPreferenceConstants.MACROSTATE_DEFAULT_BACKGROUND_COLOR, "255,255,200"); //$NON-NLS-1$
    // Same three-key pattern as State; only the fill value differs.
    this.ps.setDefault(AutomDiagramPreferenceConstants.MACROSTATE_DEFAULT_FOREGROUND_COLOR, "0,0,0");
    this.ps.setDefault(AutomDiagramPreferenceConstants.MACROSTATE_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$   

    // Default color for MultiPort
    this.ps.setDefault(AutomDiagramPreferenceConstants.MULTIPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    // Every port kind gets a 255,255,255 fill and the same font, so port kinds differ only in
    // foreground.
    this.ps.setDefault(AutomDiagramPreferenceConstants.MULTIPORT_DEFAULT_FOREGROUND_COLOR, "0,0,0");
    this.ps.setDefault(AutomDiagramPreferenceConstants.MULTIPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$    

    // Default color for InControlPort
    this.ps.setDefault(AutomDiagramPreferenceConstants.INCONTROLPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    // Control ports, in and out, share 20,100,20.
    this.ps.setDefault(AutomDiagramPreferenceConstants.INCONTROLPORT_DEFAULT_FOREGROUND_COLOR, "20,100,20"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.INCONTROLPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Default color for OutControlPort
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_FOREGROUND_COLOR, "20,100,20"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTCONTROLPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Default color for InDataPort
    this.ps.setDefault(AutomDiagramPreferenceConstants.INDATAPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    // Data ports, in and out, share 30,20,180.
    this.ps.setDefault(AutomDiagramPreferenceConstants.INDATAPORT_DEFAULT_FOREGROUND_COLOR, "30,20,180"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.INDATAPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Default color for OutDataPort
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_FOREGROUND_COLOR, "30,20,180"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTDATAPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$  

    // Default color for InMessagePort
    this.ps.setDefault(AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    // Message ports are the only in/out pair with different foregrounds: 255,0,0 here and
    // 200,35,20 for out.
    this.ps.setDefault(AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_FOREGROUND_COLOR, "255,0,0"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.INMESSAGEPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Default color for OutMessagePort
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTMESSAGEPORT_DEFAULT_BACKGROUND_COLOR, "255,255,255"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTMESSAGEPORT_DEFAULT_FOREGROUND_COLOR, "200,35,20"); //$NON-NLS-1$
    this.ps.setDefault(AutomDiagramPreferenceConstants.OUTMESSAGEPORT_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Default values for transitions
    this.ps.setDefault(AutomDiagramPreferenceConstants.TRANSITION_EDGE_DEFAULT_FONT, StringConverter.asFontData(
        "Sans-regular-10").toString()); //$NON-NLS-1$

    // Only the blue channel is set, at full intensity.
    this.ps.setDefault(AutomDiagramPreferenceConstants.TRANSITION_EDGE_DEFAULT_FOREGROUND_COLOR, "0,0,255");

    // Stored as the plain name "RectilinearRouter", not as a router object.
    this.ps.setDefault(AutomDiagramPreferenceConstants.TRANSITION_EDGE_DEFAULT_ROUTER, "RectilinearRouter");

    // Uses the boolean setDefault overload, so both visibility keys are true unless the user
    // stores otherwise.
    this.ps.setDefault(AutomDiagramPreferenceConstants.TRANSITION_CONDITION_EDGE_OBJECT_DEFAULT_VISIBILITY, true);

    this.ps.setDefault(AutomDiagramPreferenceConstants.TRANSITION_PRIORITY_EDGE_OBJECT_DEFAULT_VISIBILITY, true);

  }
}
