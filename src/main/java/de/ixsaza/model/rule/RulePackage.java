/*
 * Metadata constants and accessors for the EMF rule package: names, namespace, the singleton
 * package instance, integer classifier and feature IDs, and getters for each class's EClass and
 * for the references and attributes listed. In most classes the 15 AbstractRule features keep IDs
 * 0 to 14, and further features are appended. Each FEATURE_COUNT is one past the class's last ID.
 * The nested Literals interface holds the same metadata as static constants.
 */
package de.ixsaza.model.rule;

import de.ixsaza.model.rule.impl.RulePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RulePackage extends EPackage
{
    String eNAME = "rule";

    /**
     * EMF identifies a package by its namespace URI, so changing this string gives the package a
     * different identity.
     */
    String eNS_URI = "http:///de/ixsaza/base/rule.ecore";

    String eNS_PREFIX = "de.ixsaza.base.rule";

    /**
     * This instance is produced by RulePackageImpl.init when the interface is first initialised,
     * and Literals and getRuleFactory reach the metadata through it.
     */
    RulePackage eINSTANCE = RulePackageImpl.init();

    /**
     * Classifier IDs: RULE 0, DECISION_TABLE_RULE 1, FLOW_RULE 2, ABSTRACT_RULE 3, RULE_TEMPLATE
     * 4, FLOW_RULE_TEMPLATE 5, ABSTRACT_FLOW_RULE 6. They are declared out of numeric order, so
     * check the full set before adding one.
     */
    int ABSTRACT_RULE = 3;

    /**
     * AbstractRule's feature IDs run from 0 to 14. RULE, DECISION_TABLE_RULE, FLOW_RULE,
     * RULE_TEMPLATE and FLOW_RULE_TEMPLATE repeat these numbers for the same features.
     */
    int ABSTRACT_RULE__INFORMATIONS = 0;

    int ABSTRACT_RULE__NAME = 1;

    int ABSTRACT_RULE__UNSPECIFIED_GROUP = 2;

    int ABSTRACT_RULE__VARIABLE_GROUP = 3;

    int ABSTRACT_RULE__TYPE_LIBRARIES = 4;

    int ABSTRACT_RULE__TYPE_GROUP = 5;

    int ABSTRACT_RULE__CONSTANT_GROUP = 6;

    int ABSTRACT_RULE__SERVICE_GROUP = 7;

    int ABSTRACT_RULE__FROZEN = 8;

    int ABSTRACT_RULE__ACTION_GROUP = 9;

    int ABSTRACT_RULE__PARAMETER_GROUP = 10;

    int ABSTRACT_RULE__RESOURCE_GROUP = 11;

    int ABSTRACT_RULE__METAMODEL_VERSION = 12;

    int ABSTRACT_RULE__META_DATA_ENTRIES = 13;

    int ABSTRACT_RULE__EXTERNAL_SERVICE = 14;

    /**
     * The count is the highest ID plus one (14 + 1 = 15) and is the first ID left for subclasses.
     * Under this numbering, adding a feature here would push up every subclass ID and count.
     */
    int ABSTRACT_RULE_FEATURE_COUNT = 15;

    int RULE = 0;

    int RULE__INFORMATIONS = 0;

    int RULE__NAME = 1;

    int RULE__UNSPECIFIED_GROUP = 2;

    int RULE__VARIABLE_GROUP = 3;

    int RULE__TYPE_LIBRARIES = 4;

    int RULE__TYPE_GROUP = 5;

    int RULE__CONSTANT_GROUP = 6;

    int RULE__SERVICE_GROUP = 7;

    int RULE__FROZEN = 8;

    int RULE__ACTION_GROUP = 9;

    int RULE__PARAMETER_GROUP = 10;

    int RULE__RESOURCE_GROUP = 11;

    int RULE__METAMODEL_VERSION = 12;

    int RULE__META_DATA_ENTRIES = 13;

    int RULE__EXTERNAL_SERVICE = 14;

    /**
     * Rule's own features start at 15, right after the 15 inherited ones, so RULE_FEATURE_COUNT
     * ends at 18.
     */
    int RULE__MAGIC = 15;

    int RULE__PARENT_PACKAGE = 16;

    int RULE__RULE_ENVIRONMENT_CONFIGURATIONS = 17;

    int RULE_FEATURE_COUNT = 18;

    int DECISION_TABLE_RULE = 1;

    int DECISION_TABLE_RULE__INFORMATIONS = 0;

    int DECISION_TABLE_RULE__NAME = 1;

    int DECISION_TABLE_RULE__UNSPECIFIED_GROUP = 2;

    int DECISION_TABLE_RULE__VARIABLE_GROUP = 3;

    int DECISION_TABLE_RULE__TYPE_LIBRARIES = 4;

    int DECISION_TABLE_RULE__TYPE_GROUP = 5;

    int DECISION_TABLE_RULE__CONSTANT_GROUP = 6;

    int DECISION_TABLE_RULE__SERVICE_GROUP = 7;

    int DECISION_TABLE_RULE__FROZEN = 8;

    int DECISION_TABLE_RULE__ACTION_GROUP = 9;

    int DECISION_TABLE_RULE__PARAMETER_GROUP = 10;

    int DECISION_TABLE_RULE__RESOURCE_GROUP = 11;

    int DECISION_TABLE_RULE__METAMODEL_VERSION = 12;

    int DECISION_TABLE_RULE__META_DATA_ENTRIES = 13;

    int DECISION_TABLE_RULE__EXTERNAL_SERVICE = 14;

    int DECISION_TABLE_RULE__MAGIC = 15;

    int DECISION_TABLE_RULE__PARENT_PACKAGE = 16;

    int DECISION_TABLE_RULE__RULE_ENVIRONMENT_CONFIGURATIONS = 17;

    /**
     * Decision-table features continue from Rule's count, taking 18 through 22, so the count is 18
     * + 5 = 23.
     */
    int DECISION_TABLE_RULE__VERTICAL = 18;

    int DECISION_TABLE_RULE__HORIZONTAL = 19;

    int DECISION_TABLE_RULE__TABLE_ACTIONS = 20;

    int DECISION_TABLE_RULE__SPAN_GROUPS = 21;

    int DECISION_TABLE_RULE__OVERLAP = 22;

    int DECISION_TABLE_RULE_FEATURE_COUNT = 23;

    int FLOW_RULE = 2;

    int FLOW_RULE__INFORMATIONS = 0;

    int FLOW_RULE__NAME = 1;

    int FLOW_RULE__UNSPECIFIED_GROUP = 2;

    int FLOW_RULE__VARIABLE_GROUP = 3;

    int FLOW_RULE__TYPE_LIBRARIES = 4;

    int FLOW_RULE__TYPE_GROUP = 5;

    int FLOW_RULE__CONSTANT_GROUP = 6;

    int FLOW_RULE__SERVICE_GROUP = 7;

    int FLOW_RULE__FROZEN = 8;

    int FLOW_RULE__ACTION_GROUP = 9;

    int FLOW_RULE__PARAMETER_GROUP = 10;

    int FLOW_RULE__RESOURCE_GROUP = 11;

    int FLOW_RULE__METAMODEL_VERSION = 12;

    int FLOW_RULE__META_DATA_ENTRIES = 13;

    int FLOW_RULE__EXTERNAL_SERVICE = 14;

    int FLOW_RULE__MAGIC = 15;

    int FLOW_RULE__PARENT_PACKAGE = 16;

    int FLOW_RULE__RULE_ENVIRONMENT_CONFIGURATIONS = 17;

    /**
     * Flow rules append five features and then FLOW_TYPE, giving 18 + 6 = 24. The same features
     * sit at 16 to 21 in FLOW_RULE_TEMPLATE, and at 1 to 5 and 20 in ABSTRACT_FLOW_RULE.
     */
    int FLOW_RULE__ACTIVE = 18;

    int FLOW_RULE__ID = 19;

    int FLOW_RULE__BRANCH_DESCRIPTION = 20;

    int FLOW_RULE__ERROR_HANDLING = 21;

    int FLOW_RULE__SUCCESSORS = 22;

    int FLOW_RULE__FLOW_TYPE = 23;

    int FLOW_RULE_FEATURE_COUNT = 24;

    int RULE_TEMPLATE = 4;

    int RULE_TEMPLATE__INFORMATIONS = 0;

    int RULE_TEMPLATE__NAME = 1;

    int RULE_TEMPLATE__UNSPECIFIED_GROUP = 2;

    int RULE_TEMPLATE__VARIABLE_GROUP = 3;

    int RULE_TEMPLATE__TYPE_LIBRARIES = 4;

    int RULE_TEMPLATE__TYPE_GROUP = 5;

    int RULE_TEMPLATE__CONSTANT_GROUP = 6;

    int RULE_TEMPLATE__SERVICE_GROUP = 7;

    int RULE_TEMPLATE__FROZEN = 8;

    int RULE_TEMPLATE__ACTION_GROUP = 9;

    int RULE_TEMPLATE__PARAMETER_GROUP = 10;

    int RULE_TEMPLATE__RESOURCE_GROUP = 11;

    int RULE_TEMPLATE__METAMODEL_VERSION = 12;

    int RULE_TEMPLATE__META_DATA_ENTRIES = 13;

    int RULE_TEMPLATE__EXTERNAL_SERVICE = 14;

    /**
     * Templates inherit only AbstractRule's 15 features, so their parent package is ID 15 here but
     * 16 in RULE. The two are separate features, each with its own accessor below.
     */
    int RULE_TEMPLATE__PARENT_PACKAGE = 15;

    int RULE_TEMPLATE_FEATURE_COUNT = 16;

    int FLOW_RULE_TEMPLATE = 5;

    /**
     * AbstractFlowRule's classifier ID sits here, while its feature IDs follow after
     * FLOW_RULE_TEMPLATE's block.
     */
    int ABSTRACT_FLOW_RULE = 6;

    int FLOW_RULE_TEMPLATE__INFORMATIONS = 0;

    int FLOW_RULE_TEMPLATE__NAME = 1;

    int FLOW_RULE_TEMPLATE__UNSPECIFIED_GROUP = 2;

    int FLOW_RULE_TEMPLATE__VARIABLE_GROUP = 3;

    int FLOW_RULE_TEMPLATE__TYPE_LIBRARIES = 4;

    int FLOW_RULE_TEMPLATE__TYPE_GROUP = 5;

    int FLOW_RULE_TEMPLATE__CONSTANT_GROUP = 6;

    int FLOW_RULE_TEMPLATE__SERVICE_GROUP = 7;

    int FLOW_RULE_TEMPLATE__FROZEN = 8;

    int FLOW_RULE_TEMPLATE__ACTION_GROUP = 9;

    int FLOW_RULE_TEMPLATE__PARAMETER_GROUP = 10;

    int FLOW_RULE_TEMPLATE__RESOURCE_GROUP = 11;

    int FLOW_RULE_TEMPLATE__METAMODEL_VERSION = 12;

    int FLOW_RULE_TEMPLATE__META_DATA_ENTRIES = 13;

    int FLOW_RULE_TEMPLATE__EXTERNAL_SERVICE = 14;

    int FLOW_RULE_TEMPLATE__PARENT_PACKAGE = 15;

    int FLOW_RULE_TEMPLATE__ACTIVE = 16;

    int FLOW_RULE_TEMPLATE__ID = 17;

    int FLOW_RULE_TEMPLATE__BRANCH_DESCRIPTION = 18;

    int FLOW_RULE_TEMPLATE__ERROR_HANDLING = 19;

    int FLOW_RULE_TEMPLATE__SUCCESSORS = 20;

    int FLOW_RULE_TEMPLATE__FLOW_TYPE = 21;

    int FLOW_RULE_TEMPLATE_FEATURE_COUNT = 22;

    /**
     * AbstractFlowRule places the flow features at 1 to 5, right after INFORMATIONS, and moves
     * NAME through EXTERNAL_SERVICE to 6 to 19. NAME is therefore 1 in RULE but 6 here, so always
     * use the constant of the object's own class.
     */
    int ABSTRACT_FLOW_RULE__INFORMATIONS = 0;

    int ABSTRACT_FLOW_RULE__ACTIVE = 1;

    int ABSTRACT_FLOW_RULE__ID = 2;

    int ABSTRACT_FLOW_RULE__BRANCH_DESCRIPTION = 3;

    int ABSTRACT_FLOW_RULE__ERROR_HANDLING = 4;

    int ABSTRACT_FLOW_RULE__SUCCESSORS = 5;

    int ABSTRACT_FLOW_RULE__NAME = 6;

    int ABSTRACT_FLOW_RULE__UNSPECIFIED_GROUP = 7;

    int ABSTRACT_FLOW_RULE__VARIABLE_GROUP = 8;

    int ABSTRACT_FLOW_RULE__TYPE_LIBRARIES = 9;

    int ABSTRACT_FLOW_RULE__TYPE_GROUP = 10;

    int ABSTRACT_FLOW_RULE__CONSTANT_GROUP = 11;

    int ABSTRACT_FLOW_RULE__SERVICE_GROUP = 12;

    int ABSTRACT_FLOW_RULE__FROZEN = 13;

    int ABSTRACT_FLOW_RULE__ACTION_GROUP = 14;

    int ABSTRACT_FLOW_RULE__PARAMETER_GROUP = 15;

    int ABSTRACT_FLOW_RULE__RESOURCE_GROUP = 16;

    int ABSTRACT_FLOW_RULE__METAMODEL_VERSION = 17;

    int ABSTRACT_FLOW_RULE__META_DATA_ENTRIES = 18;

    int ABSTRACT_FLOW_RULE__EXTERNAL_SERVICE = 19;

    int ABSTRACT_FLOW_RULE__FLOW_TYPE = 20;

    /**
     * The count is 15 AbstractRule features + 5 flow features + FLOW_TYPE = 21.
     */
    int ABSTRACT_FLOW_RULE_FEATURE_COUNT = 21;

    /**
     * There is one accessor per class and per reference or attribute listed here. The flow type of
     * flow rules and templates is reached through getAbstractFlowRule_FlowType.
     */
    EClass getRule();

    EReference getRule_ParentPackage();

    EReference getRule_RuleEnvironmentConfigurations();

    EClass getDecisionTableRule();

    EReference getDecisionTableRule_Vertical();

    EReference getDecisionTableRule_Horizontal();

    EReference getDecisionTableRule_TableActions();

    EReference getDecisionTableRule_SpanGroups();

    EAttribute getDecisionTableRule_Overlap();

    EClass getFlowRule();

    EClass getAbstractRule();

    EAttribute getAbstractRule_ExternalService();

    EClass getRuleTemplate();

    EReference getRuleTemplate_ParentPackage();

    EClass getFlowRuleTemplate();

    EClass getAbstractFlowRule();

    EReference getAbstractFlowRule_FlowType();

    RuleFactory getRuleFactory();

    /**
     * Each constant is read from eINSTANCE while this nested interface initialises, so the first
     * use of any literal forces RulePackage, and with it RulePackageImpl.init, to run. Each field
     * holds the result of the matching accessor.
     */
    interface Literals
    {
        EClass RULE = RulePackage.eINSTANCE.getRule();

        EReference RULE__PARENT_PACKAGE = RulePackage.eINSTANCE.getRule_ParentPackage();

        EReference RULE__RULE_ENVIRONMENT_CONFIGURATIONS = RulePackage.eINSTANCE.getRule_RuleEnvironmentConfigurations();

        EClass DECISION_TABLE_RULE = RulePackage.eINSTANCE.getDecisionTableRule();

        EReference DECISION_TABLE_RULE__VERTICAL = RulePackage.eINSTANCE.getDecisionTableRule_Vertical();

        EReference DECISION_TABLE_RULE__HORIZONTAL = RulePackage.eINSTANCE.getDecisionTableRule_Horizontal();

        EReference DECISION_TABLE_RULE__TABLE_ACTIONS = RulePackage.eINSTANCE.getDecisionTableRule_TableActions();

        EReference DECISION_TABLE_RULE__SPAN_GROUPS = RulePackage.eINSTANCE.getDecisionTableRule_SpanGroups();

        EAttribute DECISION_TABLE_RULE__OVERLAP = RulePackage.eINSTANCE.getDecisionTableRule_Overlap();

        EClass FLOW_RULE = RulePackage.eINSTANCE.getFlowRule();

        EClass ABSTRACT_RULE = RulePackage.eINSTANCE.getAbstractRule();

        EAttribute ABSTRACT_RULE__EXTERNAL_SERVICE = RulePackage.eINSTANCE.getAbstractRule_ExternalService();

        EClass RULE_TEMPLATE = RulePackage.eINSTANCE.getRuleTemplate();

        EReference RULE_TEMPLATE__PARENT_PACKAGE = RulePackage.eINSTANCE.getRuleTemplate_ParentPackage();

        EClass FLOW_RULE_TEMPLATE = RulePackage.eINSTANCE.getFlowRuleTemplate();

        EClass ABSTRACT_FLOW_RULE = RulePackage.eINSTANCE.getAbstractFlowRule();

        EReference ABSTRACT_FLOW_RULE__FLOW_TYPE = RulePackage.eINSTANCE.getAbstractFlowRule_FlowType();

    }

}
