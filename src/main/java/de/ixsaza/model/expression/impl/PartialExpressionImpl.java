/*
 * Base implementation for pieces of an expression model: it stores an optional source position and
 * finds the expression it belongs to. getExpression first walks the EMF container chain. Only if
 * that fails does it fall back to the weakly held expression recorded by setReferenceToExpression,
 * which also installs that expression as the EMF container. Type queries default to untyped: no
 * key type or type info, empty settings lists and false for all four collection flags, while
 * subclasses supply getType and isReferencingMagicElements. The reflective methods route the
 * position feature ID to its accessors and pass every other ID to the superclass.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.NamedElement;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.context.impl.TypedImpl;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.datatypes.SourceLocation;

import java.lang.ref.WeakReference;
import java.util.Optional;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class PartialExpressionImpl extends ContextInhabitantImpl implements PartialExpression {
    /**
     * Expression returned by {@link #getExpression()} when no containing {@link Expression} is found.
     */
    protected WeakReference<Expression> referenceToExpression;

    /**
     * Because the default is null, eIsSet cannot tell an explicitly assigned null from a position
     * that was never set.
     */
    protected static final SourceLocation POSITION_EDEFAULT = null;

    protected SourceLocation position = POSITION_EDEFAULT;

    protected PartialExpressionImpl() {
        super();
        // An empty weak reference lets getExpression call get() without a null check; it yields
        // null until an expression is registered.
        referenceToExpression = new WeakReference<>(null);
    }

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PARTIAL_EXPRESSION;
    }

    @Override
    public SourceLocation getPosition() {
        return position;
    }

    @Override
    public void setPosition(SourceLocation newPosition) {
        SourceLocation oldPosition = position;
        position = newPosition;
        // The notification is only built when adapters are attached, and it carries both the old
        // and the new position.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExpressionPackage.PARTIAL_EXPRESSION__POSITION, oldPosition, position));
    }

    @Override
    public String getTextRepresentation() {
        // toString relies on this, so a non-proxy subclass that does not override it also throws
        // from toString.
        throw new UnsupportedOperationException("No text representation provided.");
    }

    @Override
    public final Expression getExpression() {
        // The nearest enclosing Expression wins, so a part nested in an inner Expression inside an
        // outer one gets the inner one. The weak fallback is consulted only when no ancestor is an
        // Expression, and it yields null once its target has been garbage-collected.
        for (EObject container = eContainer(); container != null; container = container.eContainer())
            if (container instanceof Expression)
                return (Expression) container;
        return referenceToExpression.get();
    }

    @Override
    public abstract boolean isReferencingMagicElements();

    @Override
    public abstract Type getType();

    @Override
    public Type getKeyType() {
        return null;
    }

    @Override
    public TypedInfo getTypeInfo() {
        return null;
    }

    @Override
    public TypedInfo getKeyTypeInfo() {
        return null;
    }

    public EList getTypeSettings() {
        return ECollections.EMPTY_ELIST;
    }

    public EList getKeyTypeSettings() {
        return ECollections.EMPTY_ELIST;
    }

    @Override
    public boolean isMap() {
        return false;
    }

    @Override
    public boolean isIterable() {
        return false;
    }

    @Override
    public boolean isOrdered() {
        return false;
    }

    @Override
    public boolean isUnique() {
        return false;
    }

    @Override
    public String getTextualTypeRepresentation() {
        return TypedImpl.getTextualTypeRepresentation(this);
    }

    @Override
    public String getTypeName() {
        Type t = getType();
        // A missing type becomes the literal text "null" rather than a null reference.
        return Optional.ofNullable(t).map(NamedElement::getName).orElse("null");
    }

    @Override
    public String getKeyTypeName() {
        // With the default getKeyType above, this yields "null" unless a subclass overrides
        // getKeyType.
        Type kt = getKeyType();
        return Optional.ofNullable(kt).map(NamedElement::getName).orElse("null");
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.PARTIAL_EXPRESSION__POSITION:
                return getPosition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.PARTIAL_EXPRESSION__POSITION:
                setPosition((SourceLocation) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARTIAL_EXPRESSION__POSITION:
                setPosition(POSITION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.PARTIAL_EXPRESSION__POSITION:
                // With a null default this reduces to position != null.
                return POSITION_EDEFAULT == null ? position != null : !POSITION_EDEFAULT.equals(position);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy keeps the superclass form, so no text is requested from an unresolved object.
        if (eIsProxy())
            return super.toString();

        // String.valueOf turns a null text into "null", so toString never returns null.
        return String.valueOf(getTextRepresentation());
    }

    @Override
    public final void setReferenceToExpression(Expression referenceToExpression, int newContainerFeatureID) {
        // A null argument keeps the previous weak reference but still clears the container, so
        // getExpression then falls back to the older expression. A non-null argument becomes both
        // the container and the fallback.
        Optional.ofNullable(referenceToExpression).ifPresent(ref -> this.referenceToExpression = new WeakReference<>(ref));
        eBasicSetContainer((InternalEObject) referenceToExpression, newContainerFeatureID);
    }
}
