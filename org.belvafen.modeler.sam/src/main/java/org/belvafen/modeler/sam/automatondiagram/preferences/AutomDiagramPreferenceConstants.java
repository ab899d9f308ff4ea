package org.belvafen.modeler.sam.automatondiagram.preferences;

/**
 * The AutomDiagramPreferenceConstants class gives access to the preferences values
 */
public interface AutomDiagramPreferenceConstants
{

  /**
   * The default background color for State elements.
   * 
   * @see StringConverter
   */
  public final static String STATE_DEFAULT_BACKGROUND_COLOR = "State Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for State elements.
   * 
   * @see StringConverter
   */
  public final static String STATE_DEFAULT_FOREGROUND_COLOR = "State Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for State elements.
   * 
   * @see StringConverter
   */
  public final static String STATE_DEFAULT_FONT = "State Default Font"; //$NON-NLS-1$

  /**
   * The default background color for InitialState elements.
   * 
   * @see StringConverter
   */
  public final static String INITIALSTATE_DEFAULT_BACKGROUND_COLOR = "InitialState Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for InitialState elements.
   * 
   * @see StringConverter
   */
  public final static String INITIALSTATE_DEFAULT_FOREGROUND_COLOR = "InitialState Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for InitialState elements.
   * 
   * @see StringConverter
   */
  public final static String INITIALSTATE_DEFAULT_FONT = "InitialState Default Font"; //$NON-NLS-1$

  /**
   * The default background color for MacroState elements.
   * 
   * @see StringConverter
   */
  public final static String MACROSTATE_DEFAULT_BACKGROUND_COLOR = "MacroState Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for MacroState elements.
   * 
   * @see StringConverter
   */
  public final static String MACROSTATE_DEFAULT_FOREGROUND_COLOR = "MacroState Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for MacroState elements.
   * 
   * @see StringConverter
   */
  public final static String MACROSTATE_DEFAULT_FONT = "MacroState Default Font"; //$NON-NLS-1$

  /**
   * The default background color for MultiPort elements.
   * 
   * @see StringConverter
   */
  public final static String MULTIPORT_DEFAULT_BACKGROUND_COLOR = "MultiPort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for MultiPort elements.
   * 
   * @see StringConverter
   */
  public final static String MULTIPORT_DEFAULT_FOREGROUND_COLOR = "MultiPort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for MultiPort elements.
   * 
   * @see StringConverter
   */
  public final static String MULTIPORT_DEFAULT_FONT = "MultiPort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for InControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String INCONTROLPORT_DEFAULT_BACKGROUND_COLOR = "InControlPort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for InControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String INCONTROLPORT_DEFAULT_FOREGROUND_COLOR = "InControlPort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for InControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String INCONTROLPORT_DEFAULT_FONT = "InControlPort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for OutControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTCONTROLPORT_DEFAULT_BACKGROUND_COLOR = "OutControlPort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for OutControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTCONTROLPORT_DEFAULT_FOREGROUND_COLOR = "OutControlPort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for OutControlPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTCONTROLPORT_DEFAULT_FONT = "OutControlPort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for InDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String INDATAPORT_DEFAULT_BACKGROUND_COLOR = "InDataPort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for InDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String INDATAPORT_DEFAULT_FOREGROUND_COLOR = "InDataPort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for InDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String INDATAPORT_DEFAULT_FONT = "InDataPort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for OutDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTDATAPORT_DEFAULT_BACKGROUND_COLOR = "OutDataPort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for OutDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTDATAPORT_DEFAULT_FOREGROUND_COLOR = "OutDataPort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for OutDataPort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTDATAPORT_DEFAULT_FONT = "OutDataPort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for InMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String INMESSAGEPORT_DEFAULT_BACKGROUND_COLOR = "InMessagePort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for InMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String INMESSAGEPORT_DEFAULT_FOREGROUND_COLOR = "InMessagePort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for InMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String INMESSAGEPORT_DEFAULT_FONT = "InMessagePort Default Font"; //$NON-NLS-1$

  /**
   * The default background color for OutMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTMESSAGEPORT_DEFAULT_BACKGROUND_COLOR = "OutMessagePort Default Background Color"; //$NON-NLS-1$

  /**
   * The default foreground color for OutMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTMESSAGEPORT_DEFAULT_FOREGROUND_COLOR = "OutMessagePort Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default font for OutMessagePort elements.
   * 
   * @see StringConverter
   */
  public final static String OUTMESSAGEPORT_DEFAULT_FONT = "OutMessagePort Default Font"; //$NON-NLS-1$

  /**
   * The default font for transitions.
   * 
   * @see StringConverter
   */
  public final static String TRANSITION_EDGE_DEFAULT_FONT = "Transition Edge Default Font"; //$NON-NLS-1$

  /**
   * The default foregound color for transitions.
   * 
   * @see StringConverter
   */
  public final static String TRANSITION_EDGE_DEFAULT_FOREGROUND_COLOR = "Transition Edge Default Foreground Color"; //$NON-NLS-1$

  /**
   * The default router for the transitions.
   */
  public final static String TRANSITION_EDGE_DEFAULT_ROUTER = "Transition Edge Default Router"; //$NON-NLS-1$

  /**
   * The default visibility for transition condition edge object.
   */
  public final static String TRANSITION_CONDITION_EDGE_OBJECT_DEFAULT_VISIBILITY = "Transition condition Edge Object Default Visibility"; //$NON-NLS-1$

  /**
   * The default visibility for transition priority edgeobject.
   */
  public final static String TRANSITION_PRIORITY_EDGE_OBJECT_DEFAULT_VISIBILITY = "Transition priority Edge Object Default Visibility"; //$NON-NLS-1$

}
