/*
 * Represents a project that owns a list of documents and a list of rules, both held as containment
 * lists created on first access. isAnyDocumentCovered scans the documents and stops at the first
 * one that has a covering document. The reflective methods route the documents and rules feature
 * IDs to these lists. Every other ID, such as ident or texts, is deferred to
 * IdentifiedElementImpl.
 */
package ttm.impl;

import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

import ttm.*;

public class ProjectImpl extends IdentifiedElementImpl implements Project {

	protected EList<Document> documents;

	protected EList<Rule> rules;

	protected ProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TtmPackage.Literals.PROJECT;
	}

	public EList<Document> getDocuments() {
		if (documents == null) {
			documents = new EObjectContainmentEList<Document>(Document.class, this, TtmPackage.PROJECT__DOCUMENTS);
		}
		return documents;
	}

	public EList<Rule> getRules() {
		if (rules == null) {
			rules = new EObjectContainmentEList<Rule>(Rule.class, this, TtmPackage.PROJECT__RULES);
		}
		return rules;
	}

	/**
	 * The scan goes through getDocuments, so on a project that has never been touched it creates
	 * the empty list and returns false.
	 */
	public boolean isAnyDocumentCovered() {
		// True as soon as one document of the project has a covering document.
		for (Document document : getDocuments())
			if (!document.getCoveringDocuments().isEmpty())
				return true;
		return false;
	}

	/**
	 * Reached when a contained document or rule is detached from this project through the child's
	 * side, for instance when it is re-parented. basicRemove drops the entry without sending the
	 * inverse call back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TtmPackage.PROJECT__DOCUMENTS:
			return ((InternalEList<?>) getDocuments()).basicRemove(otherEnd, msgs);
		case TtmPackage.PROJECT__RULES:
			return ((InternalEList<?>) getRules()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TtmPackage.PROJECT__DOCUMENTS:
			return getDocuments();
		case TtmPackage.PROJECT__RULES:
			return getRules();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing documents or rules clears the list and then adds the new collection. The cleared
	 * children lose this project as their container.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TtmPackage.PROJECT__DOCUMENTS:
			getDocuments().clear();
			getDocuments().addAll((Collection<? extends Document>) newValue);
			return;
		case TtmPackage.PROJECT__RULES:
			getRules().clear();
			getRules().addAll((Collection<? extends Rule>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TtmPackage.PROJECT__DOCUMENTS:
			getDocuments().clear();
			return;
		case TtmPackage.PROJECT__RULES:
			getRules().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the fields rather than calling the getters, so checking a list that has never been
	 * used does not create it.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TtmPackage.PROJECT__DOCUMENTS:
			return documents != null && !documents.isEmpty();
		case TtmPackage.PROJECT__RULES:
			return rules != null && !rules.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
