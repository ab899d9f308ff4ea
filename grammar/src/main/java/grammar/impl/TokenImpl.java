/*
 * Stores a token's expression string, which defaults to null, behind a getter and a setter that
 * notifies listeners. EMF's reflective get/set/unset/isSet calls for TOKEN__TOKEN_EXPRESSION are
 * routed to these accessors, and other feature IDs go to GrammarElementImpl. toString appends the
 * expression to the inherited text.
 */
package grammar.impl;

import grammar.GrammarPackage;
import grammar.Token;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Token</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link grammar.impl.TokenImpl#getTokenExpression <em>Token Expression</em>}</li>
 * </ul>
 */
public class TokenImpl extends GrammarElementImpl implements Token {
	/**
	 * The default value of the '{@link #getTokenExpression() <em>Token Expression</em>}' attribute.
	 * @see #getTokenExpression()
	 */
	protected static final String TOKEN_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTokenExpression() <em>Token Expression</em>}' attribute.
	 * @see #getTokenExpression()
	 */
	protected String tokenExpression = TOKEN_EXPRESSION_EDEFAULT;

	protected TokenImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GrammarPackage.Literals.TOKEN;
	}

	public String getTokenExpression() {
		return tokenExpression;
	}

	/**
	 * There is no equality check, so assigning the current value still notifies, with old and new
	 * equal; null is stored as given.
	 */
	public void setTokenExpression(String newTokenExpression) {
		String oldTokenExpression = tokenExpression;
		tokenExpression = newTokenExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GrammarPackage.TOKEN__TOKEN_EXPRESSION, oldTokenExpression, tokenExpression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GrammarPackage.TOKEN__TOKEN_EXPRESSION:
				return getTokenExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GrammarPackage.TOKEN__TOKEN_EXPRESSION:
				setTokenExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GrammarPackage.TOKEN__TOKEN_EXPRESSION:
				// Unset restores the null default through the setter, so listeners are notified of
				// the reset.
				setTokenExpression(TOKEN_EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GrammarPackage.TOKEN__TOKEN_EXPRESSION:
				// With a null default this reduces to tokenExpression != null. The general form
				// compares a non-null default with equals rather than identity.
				return TOKEN_EXPRESSION_EDEFAULT == null ? tokenExpression != null : !TOKEN_EXPRESSION_EDEFAULT.equals(tokenExpression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies return only the inherited text and skip the attribute.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tokenExpression: ");
		// StringBuffer.append writes a null expression as the text "null".
		result.append(tokenExpression);
		result.append(')');
		return result.toString();
	}

} //TokenImpl
