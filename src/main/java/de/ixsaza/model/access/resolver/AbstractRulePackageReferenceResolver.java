package de.ixsaza.model.access.resolver;

import de.ixsaza.model.BaseFactory;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.InterfaceContext;
import de.ixsaza.model.resources.IVRPathNormalizer;
import de.ixsaza.model.rule.RuleFactory;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowFactory;
import de.ixsaza.model.stateflow.StateFlowPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Abstract base implementation of an
 * {@link IReferenceResolver IReferenceResolver}.
 * 
 */
public abstract class AbstractRulePackageReferenceResolver implements IReferenceResolver {
    /**
     * The path normalizer.
     */
    private IVRPathNormalizer normalizer;

    @Override
    public IVRPathNormalizer getNormalizer() {
        return normalizer;
    }

    @Override
    public void setNormalizer(final IVRPathNormalizer pathNormalizer) {
        this.normalizer = pathNormalizer;
    }

    /**
     * Dispatches on the reference feature; any reference not listed here is rejected with
     * IllegalArgumentException rather than returning an empty list.
     */
    @Override
    public List<EObject> resolveReferences(final InterfaceContext rulePackage, final EReference ref) {
        // Every branch either assigns or throws, so the null initial value is never returned.
        List<EObject> references = null;
        if (BasePackage.Literals.RULE_PACKAGE__RULES.equals(ref)) {
            references = resolveRules(rulePackage);
        } else if (BasePackage.Literals.RULE_PACKAGE__RULE_PACKAGES.equals(ref)) {
            references = resolvePackages(rulePackage);
        } else if (BasePackage.Literals.RULE_PACKAGE__TEMPLATES.equals(ref)) {
            references = resolveTemplates(rulePackage);
        } else if (StateFlowPackage.Literals.STATE_FLOW__DECISION_GATEWAY_RULES.equals(ref)) {
            references = resolveDecisionGatewayRules(rulePackage);
        } else if (BasePackage.Literals.RULE_PACKAGE__STATE_FLOWS.equals(ref)) {
            references = resolveStateFlows(rulePackage);
        } else {
            throw new IllegalArgumentException("Reference cannot be resolved with this kind of resolver."); //$NON-NLS-1$
        }
        return references;
    }

    /**
     * Creates an empty model object of the exact given type, meant to receive a proxy URI;
     * identity comparison works because EClass instances are package singletons.
     */
    protected InternalEObject createProxy(final EClass type) {
        InternalEObject proxy = null;

        if (type == BasePackage.eINSTANCE.getRulePackage()) {
            proxy = (InternalEObject) BaseFactory.eINSTANCE.createRulePackage();
        } else if (type == RulePackage.eINSTANCE.getFlowRule()) {
            proxy = (InternalEObject) RuleFactory.eINSTANCE.createFlowRule();
        } else if (type == RulePackage.eINSTANCE.getDecisionTableRule()) {
            proxy = (InternalEObject) RuleFactory.eINSTANCE.createDecisionTableRule();
        } else if (type == RulePackage.eINSTANCE.getFlowRuleTemplate()) {
            proxy = (InternalEObject) RuleFactory.eINSTANCE.createFlowRuleTemplate();
        } else if (type == StateFlowPackage.eINSTANCE.getStateFlow()) {
            proxy = (InternalEObject) StateFlowFactory.eINSTANCE.createStateFlow();
        } else if (type == StateFlowPackage.eINSTANCE.getDecisionGatewayFlowRule()) {
            proxy = (InternalEObject) StateFlowFactory.eINSTANCE.createDecisionGatewayFlowRule();
        } else {
            throw new IllegalStateException("Unexpected type: " + type); //$NON-NLS-1$
        }

        return proxy;
    }

    /**
     * Method for resolves DecisionGateway rules.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * 
     * @return the resolved {@link List List} of {@link DecisionGatewayFlowRule DecisionGatewayFlowRule}
     *         objects.
     * 
     */
    public abstract List<EObject> resolveDecisionGatewayRules(InterfaceContext context);

    /**
     * Method for resolving sub packages.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * 
     * @return the resolved {@link List List} of {@link RulePackage RulePackage} objects.
     * 
     */
    public abstract List<EObject> resolvePackages(InterfaceContext context);

    /**
     * Method for resolving rules.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * 
     * @return the resolved {@link List List} of {@link EObject EObject} objects.
     * 
     */
    public abstract List<EObject> resolveRules(InterfaceContext context);

    /**
     * Method for resolving templates.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * 
     * @return the resolved {@link List List} of {@link FlowRuleTemplate FlowRuleTemplate} objects.
     * 
     */
    public abstract List<EObject> resolveTemplates(InterfaceContext context);

    /**
     * Method for resolving StateFlows.
     * 
     * @param context
     *            the current {@link InterfaceContext InterfaceContext}.
     * 
     * @return the resolved {@link List List} of {@link StateFlow StateFlow} objects.
     * 
     */
    public abstract List<EObject> resolveStateFlows(InterfaceContext context);
}
