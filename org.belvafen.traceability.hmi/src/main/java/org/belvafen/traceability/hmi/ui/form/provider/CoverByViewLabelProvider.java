/*
 * Labels tree items with coverage percentages measured against the document the user last selected
 * in another viewer. The class is registered as a selection listener. selectionChanged stores that
 * document in selectedDocument, and getText later reads it to compute each covering document's
 * percentage. Until a document, section or requirement has been selected, documents show 0%.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.ModelHelper;

import ttm.CoverPoint;
import ttm.Document;
import ttm.Requirement;
import ttm.Section;

public class CoverByViewLabelProvider extends TraceabilityViewLabelProvider implements ILabelProvider,
        ISelectionChangedListener {

    /**
     * Set only by selectionChanged. It stays null until the first usable selection and keeps its
     * value when a later selection is empty or of another kind.
     */
    private Document selectedDocument;

    @Override
    public String getText(Object element) {
        switch (MClass.convert(element)) {
        case DOCUMENT:
            Document covering = (Document) element;
            float ratio = 0;
            if (selectedDocument != null) {
                ratio = ModelHelper.getCoverageResult(selectedDocument, covering);
            }
            // Math.round of the float ratio gives an int, so a ratio of 66.5 shows as "67%".
            return covering.getIdent() + " (" + Math.round(ratio) + "%)";
        case SECTION:
            return "Section " + ((Section) element).getIdent();
        case REQUIREMENT:
            return ((Requirement) element).getIdent();
        case COVER_POINT:
            CoverPoint cp = (CoverPoint) element;
            // Unlike the document case, this ratio does not depend on the selection, and it is
            // shown against the requirement count of the cover point's covered document.
            float coverageRatio = ModelHelper.getCoverageResult(cp);
            int nbReqs = ModelHelper.getNbRequirements(cp.getCoveredDocument());
            return "Combined Coverage : " + String.valueOf(Math.round(coverageRatio)) + "% of " + nbReqs
                    + " requirements";
        case INFO:
            return (String) element;
        default:
            return super.getText(element);
        }
    }

    public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection) event.getSelection();
        Object element = selection.getFirstElement();
        if (element != null) {
            switch (MClass.convert(element)) {
            case DOCUMENT:
                // This only stores the document; labels change only when the viewer next asks for
                // their text.
                selectedDocument = (Document) element;
                break;
            case SECTION:
                selectedDocument = ((Section) element).getDocument();
                break;
            case REQUIREMENT:
                selectedDocument = ((Requirement) element).getDocument();
                break;
            default:
                break;
            }
        }
    }

}
