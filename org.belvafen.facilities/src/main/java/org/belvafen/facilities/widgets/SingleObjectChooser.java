package org.belvafen.facilities.widgets;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * A widget to choose one object among given choices: a read-only combo that shows each choice
 * through the label provider.
 */
public class SingleObjectChooser extends Composite
{
  /**
   * The viewer of the combo listing the choices
   */
  private final ComboViewer viewer;

  /**
   * @param parent the parent composite
   * @param style the style of this composite
   */
  public SingleObjectChooser(Composite parent, int style)
  {
    super(parent, style);
    setLayout(new FillLayout());
    viewer = new ComboViewer(this, SWT.READ_ONLY);
    viewer.setContentProvider(ArrayContentProvider.getInstance());
  }

  /**
   * @param labelProvider gives the text shown for each choice
   */
  public void setLabelProvider(ILabelProvider labelProvider)
  {
    viewer.setLabelProvider(labelProvider);
  }

  /**
   * @param choices the objects that can be chosen
   */
  public void setChoices(Object[] choices)
  {
    viewer.setInput(choices);
  }

  /**
   * @param selection the choice to select; an object that is not among the choices selects nothing
   */
  public void setSelection(Object selection)
  {
    viewer.setSelection(new StructuredSelection(selection));
  }

  /**
   * @return the chosen object, null when none is chosen
   */
  public Object getSelection()
  {
    return viewer.getStructuredSelection().getFirstElement();
  }
}
