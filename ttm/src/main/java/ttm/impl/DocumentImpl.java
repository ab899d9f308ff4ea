/*
 * Models a document as a hierarchical element that also carries a file name, an analyzer argument
 * string and a global coverage ratio, plus three relations: documents it covers, documents that
 * cover it, and the cover points it contains. The covered and covering lists are two ends of one
 * many-to-many link, so adding a document to one end also adds this document to the opposite end
 * of that document. The cover point list owns its entries and keeps each point's coveredDocument
 * pointing back here. eInverseAdd and eInverseRemove are the entry points other objects use to
 * update these lists without setting off the inverse update again.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public class DocumentImpl extends HierarchicalElementImpl implements Document {

	/**
	 * Null default: a new document has no file name, and eIsSet reports the field only once it is
	 * non-null.
	 */
	protected static final String FILENAME_EDEFAULT = null;

	protected String filename = FILENAME_EDEFAULT;

	protected static final String ANALYZER_ARGUMENTS_EDEFAULT = null;

	protected String analyzerArguments = ANALYZER_ARGUMENTS_EDEFAULT;

	/**
	 * Created lazily by its getter; eIsSet reads the field directly and treats null as empty.
	 */
	protected EList<Document> coveringDocuments;

	protected EList<Document> coveredDocuments;

	/**
	 * Containment list whose inverse is CoverPoint.coveredDocument, so each point belongs to at
	 * most one document at a time.
	 */
	protected EList<CoverPoint> coverPoints;

	/**
	 * The ratio is stored as given; nothing here derives it from the cover points or limits its
	 * range.
	 */
	protected static final float GLOBAL_COVERAGE_RATIO_EDEFAULT = 0.0F;

	protected float globalCoverageRatio = GLOBAL_COVERAGE_RATIO_EDEFAULT;

	protected DocumentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.DOCUMENT;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String newFilename) {
		String oldFilename = filename;
		filename = newFilename;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.DOCUMENT__FILENAME, oldFilename, filename));
	}

	public String getAnalyzerArguments() {
		return analyzerArguments;
	}

	public void setAnalyzerArguments(String newAnalyzerArguments) {
		String oldAnalyzerArguments = analyzerArguments;
		analyzerArguments = newAnalyzerArguments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.DOCUMENT__ANALYZER_ARGUMENTS, oldAnalyzerArguments, analyzerArguments));
	}

	public EList<Document> getCoveringDocuments() {
		if (coveringDocuments == null) {
			// ManyInverse list whose opposite is DOCUMENT__COVERED_DOCUMENTS: when
			// A.getCoveringDocuments().add(B) runs, B.eInverseAdd puts A into
			// B.getCoveredDocuments(). Proxies in the list are resolved on access.
			coveringDocuments = new EObjectWithInverseResolvingEList.ManyInverse<Document>(Document.class, this, TtmPackage.DOCUMENT__COVERING_DOCUMENTS, TtmPackage.DOCUMENT__COVERED_DOCUMENTS);
		}
		return coveringDocuments;
	}

	public EList<Document> getCoveredDocuments() {
		if (coveredDocuments == null) {
			// Mirror of the covering list: adding B here makes this document appear in B's
			// covering list.
			coveredDocuments = new EObjectWithInverseResolvingEList.ManyInverse<Document>(Document.class, this, TtmPackage.DOCUMENT__COVERED_DOCUMENTS, TtmPackage.DOCUMENT__COVERING_DOCUMENTS);
		}
		return coveredDocuments;
	}

	public EList<CoverPoint> getCoverPoints() {
		if (coverPoints == null) {
			// Adding a point here calls its eInverseAdd with COVER_POINT__COVERED_DOCUMENT, which
			// takes it out of any earlier container and records this document as its container.
			coverPoints = new EObjectContainmentWithInverseEList<CoverPoint>(CoverPoint.class, this, TtmPackage.DOCUMENT__COVER_POINTS, TtmPackage.COVER_POINT__COVERED_DOCUMENT);
		}
		return coverPoints;
	}

	public float getGlobalCoverageRatio() {
		return globalCoverageRatio;
	}

	public void setGlobalCoverageRatio(float newGlobalCoverageRatio) {
		float oldGlobalCoverageRatio = globalCoverageRatio;
		globalCoverageRatio = newGlobalCoverageRatio;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TtmPackage.DOCUMENT__GLOBAL_COVERAGE_RATIO, oldGlobalCoverageRatio, globalCoverageRatio));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			// The double cast passes through a wildcard because an EList<Document> cannot be cast
			// directly to InternalEList<InternalEObject>. basicAdd inserts without calling back
			// into otherEnd, which has already updated its own side, so the update does not loop.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getCoveringDocuments()).basicAdd(otherEnd, msgs);
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getCoveredDocuments()).basicAdd(otherEnd, msgs);
		case TtmPackage.DOCUMENT__COVER_POINTS:
			// Reached from CoverPointImpl.setCoveredDocument, which passes DOCUMENT__COVER_POINTS.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getCoverPoints()).basicAdd(otherEnd, msgs);
		}
		// Other IDs, such as the parent and children features, are handled by
		// HierarchicalElementImpl.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			// basicRemove drops otherEnd and adds the removal notification to msgs without
			// touching otherEnd, which is already changing its own side.
			return ((InternalEList<?>) getCoveringDocuments()).basicRemove(otherEnd, msgs);
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			return ((InternalEList<?>) getCoveredDocuments()).basicRemove(otherEnd, msgs);
		case TtmPackage.DOCUMENT__COVER_POINTS:
			return ((InternalEList<?>) getCoverPoints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__FILENAME:
			return getFilename();
		case TtmPackage.DOCUMENT__ANALYZER_ARGUMENTS:
			return getAnalyzerArguments();
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			return getCoveringDocuments();
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			return getCoveredDocuments();
		case TtmPackage.DOCUMENT__COVER_POINTS:
			return getCoverPoints();
		case TtmPackage.DOCUMENT__GLOBAL_COVERAGE_RATIO:
			return getGlobalCoverageRatio();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__FILENAME:
			setFilename((String) newValue);
			return;
		case TtmPackage.DOCUMENT__ANALYZER_ARGUMENTS:
			setAnalyzerArguments((String) newValue);
			return;
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			// Clearing first removes this document from the opposite list of every current entry;
			// addAll then links each new one in both directions.
			getCoveringDocuments().clear();
			getCoveringDocuments().addAll((Collection<? extends Document>) newValue);
			return;
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			getCoveredDocuments().clear();
			getCoveredDocuments().addAll((Collection<? extends Document>) newValue);
			return;
		case TtmPackage.DOCUMENT__COVER_POINTS:
			// Clearing detaches every current cover point, leaving its coveredDocument null,
			// before the given points are contained here.
			getCoverPoints().clear();
			getCoverPoints().addAll((Collection<? extends CoverPoint>) newValue);
			return;
		case TtmPackage.DOCUMENT__GLOBAL_COVERAGE_RATIO:
			// Expects a non-null Float, since it is unboxed for the setter.
			setGlobalCoverageRatio((Float) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__FILENAME:
			setFilename(FILENAME_EDEFAULT);
			return;
		case TtmPackage.DOCUMENT__ANALYZER_ARGUMENTS:
			setAnalyzerArguments(ANALYZER_ARGUMENTS_EDEFAULT);
			return;
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			getCoveringDocuments().clear();
			return;
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			getCoveredDocuments().clear();
			return;
		case TtmPackage.DOCUMENT__COVER_POINTS:
			getCoverPoints().clear();
			return;
		case TtmPackage.DOCUMENT__GLOBAL_COVERAGE_RATIO:
			setGlobalCoverageRatio(GLOBAL_COVERAGE_RATIO_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.DOCUMENT__FILENAME:
			return FILENAME_EDEFAULT == null ? filename != null : !FILENAME_EDEFAULT.equals(filename);
		case TtmPackage.DOCUMENT__ANALYZER_ARGUMENTS:
			return ANALYZER_ARGUMENTS_EDEFAULT == null ? analyzerArguments != null : !ANALYZER_ARGUMENTS_EDEFAULT.equals(analyzerArguments);
		case TtmPackage.DOCUMENT__COVERING_DOCUMENTS:
			return coveringDocuments != null && !coveringDocuments.isEmpty();
		case TtmPackage.DOCUMENT__COVERED_DOCUMENTS:
			return coveredDocuments != null && !coveredDocuments.isEmpty();
		case TtmPackage.DOCUMENT__COVER_POINTS:
			return coverPoints != null && !coverPoints.isEmpty();
		case TtmPackage.DOCUMENT__GLOBAL_COVERAGE_RATIO:
			// -0.0F equals the 0.0F default and so counts as unset; NaN never equals it and counts
			// as set.
			return globalCoverageRatio != GLOBAL_COVERAGE_RATIO_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The three lists are left out; example output ends with " (filename: a.txt,
		// analyzerArguments: null, globalCoverageRatio: 0.5)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (filename: ");
		result.append(filename);
		result.append(", analyzerArguments: ");
		result.append(analyzerArguments);
		result.append(", globalCoverageRatio: ");
		result.append(globalCoverageRatio);
		result.append(')');
		return result.toString();
	}

}
