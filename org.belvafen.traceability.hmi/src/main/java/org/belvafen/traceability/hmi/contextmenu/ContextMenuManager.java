/*
 * Builds a tree viewer's context menu that is refilled each time it opens. The listener takes the
 * first selected element, hands it to every registered action whose class accepts it, and then
 * adds that action. Actions may be registered after construction, because the map is read again at
 * each opening.
 */
package org.belvafen.traceability.hmi.contextmenu;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;

/**
 * The context menu of a tree viewer: it offers each action whose class the selected element is an
 * instance of.
 */
public class ContextMenuManager {

	/**
	 * Insertion order sets the menu order; adding the same action again replaces its class.
	 */
	private final Map<ContextAction, Class<?>> actions = new LinkedHashMap<ContextAction, Class<?>>();

	public ContextMenuManager(final TreeViewer viewer) {
		MenuManager menuManager = new MenuManager();
		// Empties the menu before each showing, so the listener rebuilds it from the current
		// selection.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				Object element = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
				for (Map.Entry<ContextAction, Class<?>> entry : actions.entrySet()) {
					// With an empty selection the element is null, which no class accepts, so the
					// menu stays empty.
					if (entry.getValue().isInstance(element)) {
						entry.getKey().setSelectedElement(element);
						manager.add(entry.getKey());
					}
				}
			}
		});
		viewer.getControl().setMenu(menuManager.createContextMenu(viewer.getControl()));
	}

	public void addAction(ContextAction action, Class<?> elementClass) {
		actions.put(action, elementClass);
	}
}
