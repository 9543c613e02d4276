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
 * An expression is a mere placeholder for a {@link PartialExpression} root
 * expression.
 */
public class ExpressionImpl extends ContextInhabitantImpl implements Expression
{
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The default value of the '{@link #getText() <em>Text</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getText()
     * @generated
     * @ordered
     */
    protected static final String TEXT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getText()
     * @generated
     * @ordered
     */
    protected String text = TEXT_EDEFAULT;

    /**
     * The cached value of the '{@link #getExpression() <em>Expression</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getExpression()
     * @generated
     * @ordered
     */
    protected PartialExpression expression;
    private AtomicReference<ExpressionState> cachedExpression = new AtomicReference<>();
    private AtomicReference<Object> parseResult = new AtomicReference<>();

    protected ExpressionImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ExpressionPackage.Literals.EXPRESSION;
    }

    @Override
    public String getText()
    {
        return text;
    }

    @Override
    public synchronized void setText(String newText)
    {
        String oldText = text;
        text = newText;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.EXPRESSION__TEXT, oldText, text));
    }

    @Override
    public PartialExpression getExpression()
    {
        if(expression != null && expression.eIsProxy()) {
            InternalEObject oldExpression = (InternalEObject) expression;
            expression = (PartialExpression) eResolveProxy(oldExpression);
            if(expression != oldExpression) {
                InternalEObject newExpression = (InternalEObject) expression;
                NotificationChain msgs = oldExpression.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.EXPRESSION__EXPRESSION,
                        null, null);
                if(newExpression.eInternalContainer() == null) {
                    msgs = newExpression.eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.EXPRESSION__EXPRESSION,
                            null, msgs);
                }
                if(msgs != null)
                    msgs.dispatch();
                if(eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExpressionPackage.EXPRESSION__EXPRESSION,
                            oldExpression, expression));
            }
        }
        return expression;
    }

    public PartialExpression basicGetExpression()
    {
        return expression;
    }

    public NotificationChain basicSetExpression(PartialExpression newExpression, NotificationChain msgs)
    {
        PartialExpression oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
        {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExpressionPackage.EXPRESSION__EXPRESSION, oldExpression, newExpression);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public synchronized void setParseResult(PartialExpression newExpression, Object parseResult)
    {
        setExpression(newExpression);
        this.parseResult.set(parseResult);
    }

    @Override
    public Object getParseResult() {
        return parseResult.get();
    }

    @Override
    public synchronized void setExpression(PartialExpression newExpression)
    {
        try
        {
            eSetDeliver(false);
            if (newExpression != expression)
            {
                if (expression != null)
                    expression.setReferenceToExpression(null, EOPPOSITE_FEATURE_BASE - ExpressionPackage.EXPRESSION__EXPRESSION);
                if (newExpression != null)
                    newExpression.setReferenceToExpression(this, EOPPOSITE_FEATURE_BASE - ExpressionPackage.EXPRESSION__EXPRESSION);
                basicSetExpression(newExpression, null);
            }
        }
        finally
        {
            eSetDeliver(true);
        }
    }

    @Override
    public String getCompleteText()
    {
        return getText();
    }

    @Override
    public Context getParentContext()
    {
        return ContextInhabitantImpl.getContext(this);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case ExpressionPackage.EXPRESSION__EXPRESSION: // expression
                return basicSetExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case ExpressionPackage.EXPRESSION__TEXT: // text
                return getText();
            case ExpressionPackage.EXPRESSION__EXPRESSION: // expression
                if (resolve) return getExpression();
                return basicGetExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case ExpressionPackage.EXPRESSION__TEXT: // text
                setText((String)newValue);
                return;
            case ExpressionPackage.EXPRESSION__EXPRESSION: // expression
                setExpression((PartialExpression)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case ExpressionPackage.EXPRESSION__TEXT: // text
                setText(TEXT_EDEFAULT);
                return;
            case ExpressionPackage.EXPRESSION__EXPRESSION: // expression
                setExpression((PartialExpression)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case ExpressionPackage.EXPRESSION__TEXT: // text
                return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
            case ExpressionPackage.EXPRESSION__EXPRESSION: // expression
                return expression != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        return String.valueOf(text);
    }

    @Override
    public ExpressionState getComputedPartialExpression(BiFunction<Expression, Context, PartialExpression> parser)
    {
        ExpressionState cachedState = cachedExpression.get();
        updateExpression(cachedState, parser);
        if(cachedState == null) {
            // No cached state yet: fall back to the current expression.
            return Optional.ofNullable(getExpression()).map(p ->
                    new ExpressionState("", p, p.getType(), p.getKeyType())
            ).orElse(null);
        } else {
            return cachedState;
        }
    }

    private void updateExpression(ExpressionState old, BiFunction<Expression, Context, PartialExpression> parser) {
        executor.submit(() -> {
          synchronized (this) {
            final PartialExpression oldExpression = Optional.ofNullable(old).map(o->o.expression).orElse(null);
            final String oldSha = Optional.ofNullable(old).map(o->o.id).orElse("");
            final PartialExpression updatedExpression = parser.apply(this, getContext());
            String newSha = Optional.ofNullable(updatedExpression).map(ExpressionCoder::shaOf).orElse("");
            cachedExpression.set(Optional.ofNullable(updatedExpression).map(e ->
                    new ExpressionState(newSha, e, e.getType(), e.getKeyType())).orElse(null));
            if(!Objects.equals(oldSha, newSha)) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        ExpressionPackage.eINSTANCE.getExpression_Expression(), oldExpression,
                        updatedExpression));
            }
          }
        });
    }

    protected Context getContext() {
        EObject el = this;
        Context con = null;
        EObject elem = el.eContainer();
        if(elem == null) {
            return null;
        }
        while (con == null) {
            if (elem instanceof Context) {
                con = (Context) elem;
            }
            elem = elem.eContainer();
            if (elem == null) {
                break;
            }
        }
        return con;
    }
}
