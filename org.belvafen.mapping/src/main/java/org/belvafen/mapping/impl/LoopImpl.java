/*
 * Stores a loop element's two string attributes, a variable name and a loop expression, as an EMF
 * model object. The typed setters overwrite the field and then, only when eNotificationRequired
 * reports listeners, send one SET notification carrying the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet switch on MappingPackage feature IDs, route matches to the typed
 * accessors and pass every other ID to EObjectImpl.
 */
package org.belvafen.mapping.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.belvafen.mapping.Loop;
import org.belvafen.mapping.MappingPackage;

public class LoopImpl extends EObjectImpl implements Loop
{

    /**
     * The default value of the '{@link #getVarName() <em>Var Name</em>}'
     * attribute.
     * 
     * @see #getVarName()
     */
    protected static final String VAR_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getVarName() <em>Var Name</em>}'
     * attribute.
     * 
     * @see #getVarName()
     */
    protected String varName = VAR_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getLoopExpression()
     * <em>Loop Expression</em>}' attribute.
     * 
     * @see #getLoopExpression()
     */
    protected static final String LOOP_EXPRESSION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLoopExpression()
     * <em>Loop Expression</em>}' attribute.
     * 
     * @see #getLoopExpression()
     */
    protected String loopExpression = LOOP_EXPRESSION_EDEFAULT;

    /**
     * Protected, so callers get instances from MappingFactoryImpl.createLoop; both attributes
     * start as the null defaults.
     */
    protected LoopImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // EMF uses this EClass for reflection whenever no dynamic class has been set on the
        // instance.
        return MappingPackage.Literals.LOOP;
    }

    public String getVarName()
    {
        return varName;
    }

    public void setVarName(String newVarName)
    {
        // The previous value must be captured before the overwrite so the notification can report
        // it.
        String oldVarName = varName;
        varName = newVarName;
        // There is no equality check, so setting the same value again still notifies, with old and
        // new equal; with no adapters attached no notification object is built at all.
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, MappingPackage.LOOP__VAR_NAME, oldVarName,
                    varName));
        }
    }

    public String getLoopExpression()
    {
        return loopExpression;
    }

    public void setLoopExpression(String newLoopExpression)
    {
        String oldLoopExpression = loopExpression;
        loopExpression = newLoopExpression;
        if (eNotificationRequired())
        {
            eNotify(new ENotificationImpl(this, Notification.SET, MappingPackage.LOOP__LOOP_EXPRESSION,
                    oldLoopExpression, loopExpression));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Feature IDs are the MappingPackage constants for Loop; any unmatched ID falls through to
        // EObjectImpl.
        switch (featureID)
        {
            case MappingPackage.LOOP__VAR_NAME:
                return getVarName();
            case MappingPackage.LOOP__LOOP_EXPRESSION:
                return getLoopExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case MappingPackage.LOOP__VAR_NAME:
                // A non-String value fails with ClassCastException here, before the field changes.
                setVarName((String) newValue);
                return;
            case MappingPackage.LOOP__LOOP_EXPRESSION:
                setLoopExpression((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case MappingPackage.LOOP__VAR_NAME:
                // Unsetting goes through the setter, so listeners see a SET from the old value to
                // null rather than a separate unset event.
                setVarName(VAR_NAME_EDEFAULT);
                return;
            case MappingPackage.LOOP__LOOP_EXPRESSION:
                setLoopExpression(LOOP_EXPRESSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case MappingPackage.LOOP__VAR_NAME:
                // Because the default is null, only the first branch runs: the attribute counts as
                // set exactly when non-null, e.g. true after setVarName("i") and false again after
                // eUnset.
                return VAR_NAME_EDEFAULT == null ? varName != null : !VAR_NAME_EDEFAULT.equals(varName);
            case MappingPackage.LOOP__LOOP_EXPRESSION:
                return LOOP_EXPRESSION_EDEFAULT == null ? loopExpression != null
                        : !LOOP_EXPRESSION_EDEFAULT.equals(loopExpression);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        // A proxy prints only the superclass text and skips the attribute values.
        if (eIsProxy()) return super.toString();

        // Appends the attributes to the superclass text, e.g. " (varName: i, loopExpression:
        // items)"; a null field prints as "null".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (varName: ");
        result.append(varName);
        result.append(", loopExpression: ");
        result.append(loopExpression);
        result.append(')');
        return result.toString();
    }

} // LoopImpl
