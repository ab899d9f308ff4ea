/*
 * Forms the mapping root: four containment lists, rules, helpers, source models and target models,
 * and one single-valued containment to a query. Each list is created lazily on the first getter
 * call, so its field stays null until then, and eIsSet treats a null list and an empty one alike.
 * Changing the query follows EMF's inverse protocol: the old child is detached, the new child is
 * attached, and basicSetQuery records the field change, with all resulting notifications gathered
 * in one NotificationChain and dispatched together at the end. The reflective methods and
 * eInverseRemove switch on MappingPackage feature IDs and delegate unknown IDs to EObjectImpl.
 */
package org.belvafen.mapping.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.belvafen.mapping.Helper;
import org.belvafen.mapping.Mapping;
import org.belvafen.mapping.MappingPackage;
import org.belvafen.mapping.Model;
import org.belvafen.mapping.Query;
import org.belvafen.mapping.Rule;

/**
 * An implementation of the model object '<em><b>Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link org.belvafen.mapping.impl.MappingImpl#getRules <em>Rules</em>}</li>
 * <li>{@link org.belvafen.mapping.impl.MappingImpl#getHelpers <em>Helpers</em>}</li>
 * <li>{@link org.belvafen.mapping.impl.MappingImpl#getSources <em>Sources</em>}</li>
 * <li>{@link org.belvafen.mapping.impl.MappingImpl#getTargets <em>Targets</em>}</li>
 * <li>{@link org.belvafen.mapping.impl.MappingImpl#getQuery <em>Query</em>}</li>
 * </ul>
 * </p>
 */
public class MappingImpl extends EObjectImpl implements Mapping
{
    /**
     * The cached value of the '{@link #getRules() <em>Rules</em>}' containment reference list.
     * 
     * @see #getRules()
     */
    protected EList<Rule> rules = null;

    /**
     * The cached value of the '{@link #getHelpers() <em>Helpers</em>}' containment reference list.
     * 
     * @see #getHelpers()
     */
    protected EList<Helper> helpers = null;

    /**
     * The cached value of the '{@link #getSources() <em>Sources</em>}' containment reference list.
     * 
     * @see #getSources()
     */
    protected EList<Model> sources = null;

    /**
     * The cached value of the '{@link #getTargets() <em>Targets</em>}' containment reference list.
     * 
     * @see #getTargets()
     */
    protected EList<Model> targets = null;

    /**
     * The cached value of the '{@link #getQuery() <em>Query</em>}' containment reference.
     * 
     * @see #getQuery()
     */
    protected Query query = null;

    /**
     * Protected; instances come from MappingFactoryImpl.createMapping.
     */
    protected MappingImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return MappingPackage.Literals.MAPPING;
    }

    public EList<Rule> getRules()
    {
        if (rules == null)
        {
            // Adding a Rule to this containment list sets this Mapping as its container and takes
            // it out of any previous container; the feature ID tags list notifications as
            // MAPPING__RULES.
            rules = new EObjectContainmentEList<Rule>(Rule.class, this, MappingPackage.MAPPING__RULES);
        }
        return rules;
    }

    public EList<Helper> getHelpers()
    {
        if (helpers == null)
        {
            helpers = new EObjectContainmentEList<Helper>(Helper.class, this, MappingPackage.MAPPING__HELPERS);
        }
        return helpers;
    }

    public EList<Model> getSources()
    {
        if (sources == null)
        {
            // Sources and targets both hold Model but are separate containment features, so a
            // Model can sit in only one of them at a time; adding it to targets removes it from
            // sources.
            sources = new EObjectContainmentEList<Model>(Model.class, this, MappingPackage.MAPPING__SOURCES);
        }
        return sources;
    }

    public EList<Model> getTargets()
    {
        if (targets == null)
        {
            targets = new EObjectContainmentEList<Model>(Model.class, this, MappingPackage.MAPPING__TARGETS);
        }
        return targets;
    }

    public Query getQuery()
    {
        return query;
    }

    /**
     * Changes only this side of the containment and leaves the child's container link to the
     * caller (setQuery or eInverseRemove); the notification starts a new chain when msgs is null
     * or is appended to it, and the caller must dispatch the returned chain.
     */
    public NotificationChain basicSetQuery(Query newQuery, NotificationChain msgs)
    {
        Query oldQuery = query;
        query = newQuery;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    MappingPackage.MAPPING__QUERY, oldQuery, newQuery);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    public void setQuery(Query newQuery)
    {
        // Assigning the current query again skips the inverse calls and only sends a SET whose old
        // and new values are the same object.
        if (newQuery != query)
        {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment with no explicit
            // opposite, so the old query just clears its container link.
            if (query != null) msgs = ((InternalEObject) query).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                    - MappingPackage.MAPPING__QUERY, null, msgs);
            // The new query's eInverseAdd first detaches it from any former container, which may
            // in turn call eInverseRemove on that container, and then records this Mapping as its
            // container.
            if (newQuery != null) msgs = ((InternalEObject) newQuery).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                    - MappingPackage.MAPPING__QUERY, null, msgs);
            msgs = basicSetQuery(newQuery, msgs);
            // Dispatching once, after the detach, attach and field update, means listeners see the
            // notifications only once both objects agree on the new state.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                MappingPackage.MAPPING__QUERY, newQuery, newQuery));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        // A child calls this when it leaves this Mapping, for instance when it is added to another
        // container; basicRemove drops it from the list without calling back into the child, and
        // the query case only nulls the field.
        switch (featureID)
        {
            case MappingPackage.MAPPING__RULES:
                return ((InternalEList<?>) getRules()).basicRemove(otherEnd, msgs);
            case MappingPackage.MAPPING__HELPERS:
                return ((InternalEList<?>) getHelpers()).basicRemove(otherEnd, msgs);
            case MappingPackage.MAPPING__SOURCES:
                return ((InternalEList<?>) getSources()).basicRemove(otherEnd, msgs);
            case MappingPackage.MAPPING__TARGETS:
                return ((InternalEList<?>) getTargets()).basicRemove(otherEnd, msgs);
            case MappingPackage.MAPPING__QUERY:
                return basicSetQuery(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case MappingPackage.MAPPING__RULES:
                return getRules();
            case MappingPackage.MAPPING__HELPERS:
                return getHelpers();
            case MappingPackage.MAPPING__SOURCES:
                return getSources();
            case MappingPackage.MAPPING__TARGETS:
                return getTargets();
            case MappingPackage.MAPPING__QUERY:
                return getQuery();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case MappingPackage.MAPPING__RULES:
                // Replacement is clear then addAll, e.g. setting rules to [r1] on [r0, r1]
                // detaches both and then re-adds r1, so listeners see a removal of r1 followed by
                // its addition.
                getRules().clear();
                getRules().addAll((Collection<? extends Rule>) newValue);
                return;
            case MappingPackage.MAPPING__HELPERS:
                getHelpers().clear();
                getHelpers().addAll((Collection<? extends Helper>) newValue);
                return;
            case MappingPackage.MAPPING__SOURCES:
                getSources().clear();
                getSources().addAll((Collection<? extends Model>) newValue);
                return;
            case MappingPackage.MAPPING__TARGETS:
                getTargets().clear();
                getTargets().addAll((Collection<? extends Model>) newValue);
                return;
            case MappingPackage.MAPPING__QUERY:
                setQuery((Query) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case MappingPackage.MAPPING__RULES:
                // Unsetting empties the list but keeps the allocated list object; eIsSet still
                // reports false because it checks emptiness.
                getRules().clear();
                return;
            case MappingPackage.MAPPING__HELPERS:
                getHelpers().clear();
                return;
            case MappingPackage.MAPPING__SOURCES:
                getSources().clear();
                return;
            case MappingPackage.MAPPING__TARGETS:
                getTargets().clear();
                return;
            case MappingPackage.MAPPING__QUERY:
                // The cast selects setQuery(Query); passing null detaches the current query
                // through the same inverse protocol.
                setQuery((Query) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case MappingPackage.MAPPING__RULES:
                // Reading the field instead of calling getRules avoids allocating a list just to
                // answer the question.
                return rules != null && !rules.isEmpty();
            case MappingPackage.MAPPING__HELPERS:
                return helpers != null && !helpers.isEmpty();
            case MappingPackage.MAPPING__SOURCES:
                return sources != null && !sources.isEmpty();
            case MappingPackage.MAPPING__TARGETS:
                return targets != null && !targets.isEmpty();
            case MappingPackage.MAPPING__QUERY:
                // The query counts as set exactly when a Query object is attached.
                return query != null;
        }
        return super.eIsSet(featureID);
    }

} // MappingImpl
