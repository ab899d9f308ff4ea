/*
 * Formats the metrics tree: a project shows its document count, and a document shows its
 * requirement count and global coverage ratio. A CoveringDocument shows how much of its parent,
 * the covered document, it covers. Icons for plain documents and wrappers both come from the
 * workbench editor registry by file name.
 */
package org.belvafen.traceability.hmi.ui.form.provider;

import org.eclipse.swt.graphics.Image;
import org.belvafen.traceability.hmi.TtmImageRegistry;
import org.belvafen.traceability.hmi.TtmPlugin;
import org.belvafen.traceability.hmi.util.CoveringDocument;
import org.belvafen.traceability.hmi.util.MClass;
import org.belvafen.traceability.hmi.util.ModelHelper;

import ttm.Document;
import ttm.Project;

public class MetricTraceabilityViewLabelProvider extends TraceabilityViewLabelProvider {

    @Override
    public String getText(Object element) {
        switch (MClass.convert(element)) {

        case PROJECT:
            Project project = (Project) element;
            return project.getIdent() + " (" + project.getDocuments().size() + " documents)";

        case COVERING_DOCUMENT:
            CoveringDocument coveringDocument = ((CoveringDocument) element);
            Document parent = coveringDocument.getParent();
            // The parent is the covered document the content provider paired this wrapper with; a
            // ratio of 49.6 becomes "covers 50%".
            float ratio = ModelHelper.getCoverageResult(parent, coveringDocument);
            return coveringDocument.getIdent() + " - covers " + Math.round(ratio) + "%";

        case DOCUMENT:
            Document document = (Document) element;
            float documentRatio = document.getGlobalCoverageRatio();
            int nbRequirements = ModelHelper.getNbRequirements(document);
            // With no requirements, no percentage is shown and a notice is returned instead.
            if (nbRequirements == 0) {

                return document.getIdent() + " - (No requirements defined)";
            } else {
                return document.getIdent() + " - " + nbRequirements + " requirements, "
                        + Math.round(documentRatio) + "% covered";
            }

        default:
            return super.getText(element);
        }
    }

    @Override
    public Image getImage(Object element) {
        switch (MClass.convert(element)) {

        case PROJECT:
            return TtmImageRegistry.getImage("REQUIREMENT");
        case COVERING_DOCUMENT:
            // A wrapper is drawn with the icon of the document it wraps.
            return getDocumentImage(((CoveringDocument) element).getWrappedDocument());
        case DOCUMENT:
            return getDocumentImage((Document) element);
        default:
            return super.getImage(element);
        }
    }

    private Image getDocumentImage(Document doc) {
        // Uses the descriptor the workbench editor registry associates with the document's file
        // name and passes it to the inherited createImage.
        return createImage(TtmPlugin.getDefault().getWorkbench().getEditorRegistry().getImageDescriptor(doc.getFilename()));
    }
}
