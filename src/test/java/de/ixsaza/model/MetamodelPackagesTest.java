/*
 * Checks every listed EMF package of the rule metamodel and its extensions. Reading each eINSTANCE
 * initialises the package, after which the global EPackage registry must return that same instance
 * for its namespace URI. The package factory must then create an object of each concrete class,
 * and the created object must report that class as its eClass.
 */
package de.ixsaza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import de.ixsaza.dependency.diagram.model.DependencyDiagramPackage;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.data.DataPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.execution.ExecutionPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.webservice.model.WebServicePackage;
import de.ixsaza.xsd.library.LibraryPackage;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.Test;

class MetamodelPackagesTest {

	@Test
	void everyPackageInitialisesAndItsFactoryCreatesEachConcreteClass() {
		// Two different BindingPackage types appear, so the one from the xsd binding package is
		// written with its fully qualified name.
		List<EPackage> packages = Arrays.asList(BasePackage.eINSTANCE, BindingPackage.eINSTANCE, ContextPackage.eINSTANCE,
				DataPackage.eINSTANCE, DecisiontablePackage.eINSTANCE, EnvironmentPackage.eINSTANCE, ExecutionPackage.eINSTANCE,
				ExpressionPackage.eINSTANCE, FlowPackage.eINSTANCE, MessagePackage.eINSTANCE, RulePackage.eINSTANCE,
				StateFlowPackage.eINSTANCE, TestingPackage.eINSTANCE, StateFlowLayoutPackage.eINSTANCE,
				DependencyDiagramPackage.eINSTANCE, JavaPackage.eINSTANCE, WebServicePackage.eINSTANCE,
				de.ixsaza.xsd.binding.BindingPackage.eINSTANCE, LibraryPackage.eINSTANCE);
		for (EPackage ePackage : packages) {
			// assertSame demands the very instance held in the registry, not an equal one.
			assertSame(ePackage, EPackage.Registry.INSTANCE.getEPackage(ePackage.getNsURI()));
			for (EClassifier classifier : ePackage.getEClassifiers()) {
				// EClassifiers also include data types and enums, which are not EClasses; abstract
				// classes and interfaces are skipped because an EMF factory cannot instantiate
				// them.
				if (classifier instanceof EClass && !((EClass) classifier).isAbstract() && !((EClass) classifier).isInterface()) {
					EObject created = ePackage.getEFactoryInstance().create((EClass) classifier);
					// The classifier name is the message, so a failure names the class whose
					// factory returned the wrong kind of object.
					assertEquals(classifier, created.eClass(), classifier.getName());
				}
			}
		}
	}

}
