package de.ixsaza.model.expression.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.util.ExpressionCoder;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>Expression</b></em>'. <!--
 * end-user-doc -->
 * 
 * <p>The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link de.ixsaza.model.expression.impl.ExpressionImpl#getText <em>Text</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExpressionImpl extends ContextInhabitantImpl implements Expression {
	private static ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' containment reference.
	 * 
	 * @see #getExpression()
	 * @generated NOT
	 * @ordered
	 */
	protected PartialExpression expression;

	private AtomicReference<ExpressionState> cachedExpression = new AtomicReference<>();
	private AtomicReference<Object> parseResult = new AtomicReference<>();

	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String getText() {
		return text;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public synchronized void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldText, text));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public PartialExpression getExpression() {
		if (expression != null && expression.eIsProxy()) {
			InternalEObject oldExpression = (InternalEObject) expression;
			expression = (PartialExpression) eResolveProxy(oldExpression);
			if (expression != oldExpression) {
				InternalEObject newExpression = (InternalEObject) expression;
				NotificationChain msgs = oldExpression.eInverseRemove(this, -2, null, null);
				if (newExpression.eInternalContainer() == null) {
					msgs = newExpression.eInverseAdd(this, -2, null, msgs);
				}
				if (msgs != null) msgs.dispatch();
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldExpression, expression));
			}
		}
		return expression;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public PartialExpression basicGetExpression() {
		return expression;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetExpression(PartialExpression newExpression, NotificationChain msgs) {
		PartialExpression oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					1, oldExpression, newExpression);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */

	@Override
	public synchronized void setParseResult(PartialExpression newExpression, Object parseResult) {
		setExpression(newExpression);
		this.parseResult.set(parseResult);
	}

	@Override
	public Object getParseResult() {
		return parseResult.get();
	}

	@Override
	public synchronized void setExpression(PartialExpression newExpression) {
		try {
			eSetDeliver(false);
			if (newExpression != expression) {
				if (expression != null)
					expression.setReferenceToExpression(null, -2);
				if (newExpression != null)
					newExpression.setReferenceToExpression(this, -2);
				basicSetExpression(newExpression, null);
			}
		} finally {
			eSetDeliver(true);
		}
	}

	@Override
	public String getCompleteText() {
		return getText();
	}

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getText();
		case 1:
			if (resolve) return getExpression();
			return basicGetExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setText((String) newValue);
			return;
		case 1:
			setExpression((PartialExpression) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setText(TEXT_EDEFAULT);
			return;
		case 1:
			setExpression((PartialExpression) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		case 1:
			return expression != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		return String.valueOf(text);
	}

	@Override
	public ExpressionState getComputedPartialExpression(BiFunction<Expression, Context, PartialExpression> parser) {
		// if we have a cached value, return cached value
		// Trigger async parser as well to update value of cache for next call to getComputedExpression

		var triple = cachedExpression.get();
		updateExpression(triple, parser); // update on each call
		if (triple == null)
			return Optional.ofNullable(this.getExpression()).map(p -> new ExpressionState("", p, p.getType(), p.getKeyType())).orElse(null);
		return triple;
	}

	private void updateExpression(ExpressionState old, BiFunction<Expression, Context, PartialExpression> parser) {
		executor.submit(() -> {
		  synchronized (this) {
			final PartialExpression oldExpression = Optional.ofNullable(old).map(o -> o.expression).orElse(null);
			String oldSha = Optional.ofNullable(old).map(o -> o.id).orElse("");

			var updatedExpression = parser.apply(this, this.getContext());
			var newSha = Optional.ofNullable(updatedExpression).map(ExpressionCoder::shaOf).orElse("");
			cachedExpression.set(Optional.ofNullable(updatedExpression).map(e -> new ExpressionState(newSha, e, e.getType(), e.getKeyType())).orElse(null));
			if (!Objects.equals(oldSha, newSha)) // expression has changed!
				this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.eINSTANCE.getExpression_Expression(), oldExpression, updatedExpression));
		  }
		});
	}

	/**
	 * Walks up the containers to the nearest context.
	 *
	 * @return The underlying Context, or null, if there is none available.
	 */
	protected Context getContext() {
		var el = (EObject) this;
		Context con = null;
		var elem = el.eContainer();
		if (elem == null) {// We are at top level, already.
			return null;
		}

		while (con == null) {
			if (elem instanceof Context) {
				con = (Context) elem;
			}

			elem = elem.eContainer();
			if (elem == null) {// We are at top level, already.
				break;
			}
		}
		return con;
	}
} // ExpressionImpl
