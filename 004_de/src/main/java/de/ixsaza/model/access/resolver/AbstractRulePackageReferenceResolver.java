/*
 * Sends each reference lookup for a rule-package container to one of five abstract methods that
 * subclasses supply. resolveReferences picks the method by comparing the requested EReference with
 * meta-model literals and rejects every other reference. createProxy gives subclasses a shared way
 * to get a fresh, empty object for each of six known meta-classes. The normalizer is only stored
 * and handed back; nothing else in this class reads it.
 */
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
 * <code>IReferenceResolver</code> used when resolving references within rule packages.
 */
public abstract class AbstractRulePackageReferenceResolver implements IReferenceResolver {

  /**
   * Null until setNormalizer is called; kept exactly as passed in.
   */
  private IVRPathNormalizer normalizer;

  @Override
  public IVRPathNormalizer getNormalizer() {
    return normalizer;
  }

  @Override
  public void setNormalizer(final IVRPathNormalizer cloud) {
    this.normalizer = cloud;
  }

  /**
   * Resolve all references for one container object, as stated by the meta-model, and return a list of objects.
   *
   * @param ctx The context object.
   * @param ref The reference to resolve.
   * @return Possibly empty list of objects
   * @throws IllegalArgumentException In case the given reference is not supported.
   */
  @Override
  public List<EObject> resolveReferences(final InterfaceContext ctx, final EReference ref) {
    // Checks run in order and the first match wins; the decision-gateway reference is declared on
    // the state-flow class, yet this same resolver handles it.
    if (BasePackage.Literals.RULE_PACKAGE__RULES.equals(ref)) return resolveRules(ctx);
    if (BasePackage.Literals.RULE_PACKAGE__RULE_PACKAGES.equals(ref)) return resolvePackages(ctx);
    if (BasePackage.Literals.RULE_PACKAGE__TEMPLATES.equals(ref)) return resolveTemplates(ctx);
    if (StateFlowPackage.Literals.STATE_FLOW__DECISION_GATEWAY_RULES.equals(ref)) return resolveDecisionGatewayRules(ctx);
    if (BasePackage.Literals.RULE_PACKAGE__STATE_FLOWS.equals(ref)) return resolveStateFlows(ctx);

    // Any other reference ends here, including null, because the literals' equals never matches
    // null.
    throw new IllegalArgumentException("Reference cannot be resolved with this kind of resolver."); //$NON-NLS-1$
  }

  /**
   * Returns a new, empty object of the given meta-class, cast to InternalEObject so a caller can
   * set a proxy URI on it; the class is compared by identity with each package's meta-class
   * object.
   */
  protected InternalEObject createProxy(final EClass type) {
    if (type == BasePackage.eINSTANCE.getRulePackage()) return (InternalEObject) BaseFactory.eINSTANCE.createRulePackage();
    if (type == RulePackage.eINSTANCE.getFlowRule()) return (InternalEObject) RuleFactory.eINSTANCE.createFlowRule();
    if (type == RulePackage.eINSTANCE.getDecisionTableRule()) return (InternalEObject) RuleFactory.eINSTANCE.createDecisionTableRule();
    if (type == RulePackage.eINSTANCE.getFlowRuleTemplate()) return (InternalEObject) RuleFactory.eINSTANCE.createFlowRuleTemplate();
    if (type == StateFlowPackage.eINSTANCE.getStateFlow()) return (InternalEObject) StateFlowFactory.eINSTANCE.createStateFlow();
    if (type == StateFlowPackage.eINSTANCE.getDecisionGatewayFlowRule()) return (InternalEObject) StateFlowFactory.eINSTANCE.createDecisionGatewayFlowRule();

    // Any other class, including null, fails here instead of yielding null.
    throw new IllegalStateException("Unexpected type: " + type); //$NON-NLS-1$
  }

  /**
   * resolveReferences passes its context unchanged to each of these abstract methods, and each
   * returns the objects for one reference.
   */
  public abstract List<EObject> resolvePackages(InterfaceContext pack);

  public abstract List<EObject> resolveRules(InterfaceContext pack);

  public abstract List<EObject> resolveTemplates(InterfaceContext pack);

  public abstract List<EObject> resolveStateFlows(InterfaceContext pack);

  public abstract List<EObject> resolveDecisionGatewayRules(InterfaceContext pack);

}
