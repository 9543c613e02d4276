package de.ixsaza.model.access;

import com.zenraren.core.rules.dbc.DBCCompatibilityModel;
import com.zenraren.core.rules.model.access.resources.UUIDResourceFactory;
import com.zenraren.core.rules.model.layout.stateflowlayout.StateFlowLayoutPackage;

import de.ixsaza.java.JavaEnvironment;
import de.ixsaza.java.model.JavaPackage;
import de.ixsaza.model.BasePackage;
import de.ixsaza.model.StandardModel;
import de.ixsaza.model.access.resolver.DefaultResolverFactory;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.context.ContextPackage;
import de.ixsaza.model.decisiontable.DecisiontablePackage;
import de.ixsaza.model.environment.EnvironmentPackage;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.message.MessagePackage;
import de.ixsaza.model.resources.ContextSensitiveNormalizerAdapter;
import de.ixsaza.model.resources.IVRPathNormalizer;
import de.ixsaza.model.resources.UriMapper;
import de.ixsaza.model.rule.RulePackage;
import de.ixsaza.model.standard.DMNExtension;
import de.ixsaza.model.standard.StandardActionTypes;
import de.ixsaza.model.standard.StandardDataSourceTypes;
import de.ixsaza.model.standard.StandardFunctions;
import de.ixsaza.model.standard.StandardServiceTypes;
import de.ixsaza.model.stateflow.StateFlowPackage;
import de.ixsaza.model.testing.TestingPackage;
import de.ixsaza.vr3compatibility.model.Vr3CompatibilityActions;
import de.ixsaza.vr3compatibility.model.Vr3CompatibilityFunctions;
import de.ixsaza.webservice.model.WebServiceEnvironment;
import de.ixsaza.webservice.model.WebServicePackage;
import de.ixsaza.xsd.XMLSupportEnvironment;
import de.ixsaza.xsd.library.LibraryPackage;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * Helper class for defining a model resource set. Call initialize() to properly initialize the environment
 * for the given resource set.
 *
 * Do not modify standard.vrmodel unless you are an expert in model resourcesets and know what you are doing.
 *
 */
public final class EMFStandaloneEnvironment {
	private ResourceSet fResourceSet;

	/**
	 * Construct a new EnvironmentProvider for the given resourceset.
	 *
	 * @param resourceSet
	 *            not null
	 * @param paths
	 *            VR path roots
	 */
	public EMFStandaloneEnvironment(ResourceSet resourceSet, List<String> paths) {
		this(resourceSet, new StandaloneVRPAthNormalizer(paths));
	}
	
	/**
	 * Construct a new EnvironmentProvider for the given resourceset.
	 *
	 * @param resourceSet
	 *            not null
	 * @param normalizer VR path normalzer
	 */
	public EMFStandaloneEnvironment(ResourceSet resourceSet, IVRPathNormalizer normalizer) {
		fResourceSet = resourceSet;
		// The cast assumes the adapter list of the resource set is a BasicEList; another list type
		// throws ClassCastException.
		BasicEList<Adapter> eAdapters = (BasicEList<Adapter>) fResourceSet.eAdapters();
		// data() may be null for an empty list, and unused array slots are null, so both are
		// filtered before checking for an existing adapter.
		if (Stream.of(Optional.ofNullable(eAdapters.data()).orElse(new Object[0])).filter(Objects::nonNull)
				.noneMatch(ContextSensitiveNormalizerAdapter.class::isInstance)) {
			// Only one normalizer adapter is added per resource set, so building a second
			// environment over the same set keeps the first normalizer.
			eAdapters.add(new ContextSensitiveNormalizerAdapter(normalizer));
		}
	}

	/**
	 * Initialize the resouceset with all rule model elements. This only affects the registration of the packages and URI
	 * mapping, not adding or removing resources from the resourceset.
	 *
	 */
	public void initialize() {
		// Inside a running Eclipse, packages and URI mappings are expected to come from plugin
		// registration, so nothing is registered here.
		if (!EMFPlugin.IS_ECLIPSE_RUNNING) {
			// Base packages are registered first; later libraries are mapped to ixsaza URIs
			// that build on the base model mapping.
			initBase();
			initJava();
			initXml();
			initWebservice();
			initDbc();
			initDMN();
			initActionTypes();
			initCompatibilityActionTypes();
			initServiceTypes();
			initDataSourceTypes();
			initFunctions();
			initCompatibilityFunctions();
			initTesting();
			initStateFlow();
		}
	}

	/**
	 * Return the resource set.
	 *
	 * @return resource set, originally specified in the constructor
	 */
	public ResourceSet getResourceSet() {
		return fResourceSet;
	}

	/**
	 * This defines the conceptual base model
	 */
	private void initBase() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base.ecore", BasePackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/binding.ecore", BindingPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/context.ecore", ContextPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/environment.ecore",
				EnvironmentPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/expression.ecore",
				ExpressionPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/flow.ecore", FlowPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/decisiontable.ecore",
				DecisiontablePackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/message.ecore", MessagePackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/rule.ecore", RulePackage.eINSTANCE);
		// The standard model file is located next to the given class and mapped to the base
		// ixsaza URI.
		map(StandardModel.class, "standard.vrmodel", "ixsaza:/base/");
	}

	/**
	 * Initializes all standard functions defined in the library model
	 */
	private void initFunctions() {
		map(StandardFunctions.class, "ArithmeticFunctions.vrlib", StandardFunctions.URIS.ARITHMETIC.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "CollectionFunctions.vrlib", StandardFunctions.URIS.COLLECTION.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "DateAndTimeFunctions.vrlib", StandardFunctions.URIS.DATE_AND_TIME.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "GeneralFunctions.vrlib", StandardFunctions.URIS.GENERAL.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "StringFunctions.vrlib", StandardFunctions.URIS.STRING.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "ConversionFunctions.vrlib", StandardFunctions.URIS.CONVERSION.getValue()); // $NON-NLS-1$
		map(StandardFunctions.class, "MapFunctions.vrlib", StandardFunctions.URIS.MAP.getValue()); // $NON-NLS-1$
	}

	/**
	 * Initializes all compatibility functions defined in the library model
	 */
	private void initCompatibilityFunctions() {
		map(Vr3CompatibilityFunctions.class, "Vr3CompatibilityFunctions.vrlib",
				Vr3CompatibilityFunctions.URIS.VR3COMPATIBILITY.getValue());
	}

	/**
	 * Initializes the library which defines all parameterized action types.
	 */
	private void initActionTypes() {
		map(StandardActionTypes.class, "StandardActions.vrlib", "ixsaza:/standardActions"); // $NON-NLS-1$
	}

	/**
	 * Initializes the library which defines all parameterized action types for compatibility.
	 */
	private void initCompatibilityActionTypes() {
		map(Vr3CompatibilityActions.class, "Vr3CompatibilityActions.vrlib", "ixsaza:/actions/vr3compatibility"); //$NON-NLS-1$
	}

	private void initServiceTypes() {
		map(StandardServiceTypes.class, "StandardServices.vrlib", "ixsaza:/standardServices"); // $NON-NLS-1$
	}

	private void initDataSourceTypes() {
		map(StandardDataSourceTypes.class, "StandardDataSource.vrlib", "ixsaza:/standardDataSources"); // $NON-NLS-1$
	}

	/**
	 * Registers the Java model package and maps the Java environment.
	 */
	private void initJava() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/java.ecore", JavaPackage.eINSTANCE);
		map(JavaEnvironment.class, "java.environment", "ixsaza:/java/");

	}

	private void initWebservice() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/webservice.ecore", WebServicePackage.eINSTANCE);
		map(WebServiceEnvironment.class, "webservice.environment", "ixsaza:/webservice/");
	}

	/**
	 * Maps <code>contextFile</code> relative to <code>c</code> to <code>uri</code> in the resource set this
	 * instance provides.
	 *
	 * @param c
	 * @param contextFile
	 * @param uri
	 */
	private void map(Class c, String contextFile, String uri) {
		URL baseUrl = UriMapper.getBaseUrl(c, contextFile);
		// A missing model file is treated as a fatal setup error instead of leaving the URI
		// unmapped.
		if (baseUrl == null) {
			throw new RuntimeException("Could not get model file for: " + uri);
		}
		UriMapper.map(fResourceSet, baseUrl.toString(), uri);
	}

	private void initDbc() {
		map(DBCCompatibilityModel.class, "DBCCompatibility.vrlib", "ixsaza:/dbc/"); // $NON-NLS-1$
	}

	/**
	 * Maps the different standard DMN rule entities to the specific URI schema
	 */
	private void initDMN() {
		map(DMNExtension.class, "DMNExtension.vrlib", // $NON-NLS-1$
				"ixsaza:/dmnExtension"); // $NON-NLS-1$
	}

	private void initTesting() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/base/test.ecore", TestingPackage.eINSTANCE);
	}

	private void initXml() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/xsd.ecore/library", LibraryPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/xsd.ecore/binding",
				de.ixsaza.xsd.binding.BindingPackage.eINSTANCE);
		map(XMLSupportEnvironment.class, "xmlsupport.environment", "ixsaza:/xmlsupport/");
	}

	private void initStateFlow() {
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/stateflow.ecore",
				StateFlowPackage.eINSTANCE);
		fResourceSet.getPackageRegistry().put("http:///de/ixsaza/layout/stateflowlayout.ecore",
				StateFlowLayoutPackage.eINSTANCE);
	}

	/**
	 * If we are not running in Eclipse, create a ResourceSet that is programatically filled with all standard model
	 * elements.
	 */
	public static void registerStandardModel() {
		if (!EMFPlugin.IS_ECLIPSE_RUNNING) {
			initializeStandardResourceSet(Collections.<String>emptyList());
		}
	}

	public static void initializeStandardResourceSet(List<String> paths) {
		StandaloneVRPAthNormalizer pathNormaliser = new StandaloneVRPAthNormalizer(paths);
		initializeStandardResourceSet(pathNormaliser, false);
	}

	public static void initializeStandardResourceSet(IVRPathNormalizer pathNormaliser, boolean isModeler) {
		boolean standalone = !EMFPlugin.IS_ECLIPSE_RUNNING;
		// The modeler initializes the shared standard resource set even while Eclipse is running.
		if (standalone || isModeler) {
			ResourceSet rs = StandardModel.getResourceSet();
			EMFStandaloneEnvironment stdEnv = new EMFStandaloneEnvironment(rs, pathNormaliser);
			stdEnv.initialize();
		}
		// File extension and protocol factories are registered globally only outside Eclipse.
		if (standalone) {
			registerExtensions();
		}
		if (!isModeler) {
			// Outside the modeler, register a default resource handler unless one has been registered before.
			VRResourceHandler resourceHandler = new VRResourceHandler(new DefaultResolverFactory(pathNormaliser));
			// An already present handler in the shared default load options is kept; the new
			// handler is then discarded.
			if (UUIDResourceFactory.UUIDResource.DEFAULT_LOAD_OPTIONS.get("RESOURCE_HANDLER") == null) {
				UUIDResourceFactory.UUIDResource.DEFAULT_LOAD_OPTIONS.put("RESOURCE_HANDLER", resourceHandler);
			}
		}
	}

	private static void registerExtensions() {
		final Resource.Factory.Registry registry = Resource.Factory.Registry.INSTANCE;
		final UUIDResourceFactory uuidResourceFactory = new UUIDResourceFactory();
		final XMIResourceFactoryImpl xmiResourceFactory = new XMIResourceFactoryImpl();
		//@formatter:off
		registerExtension( registry, "vrmodel", uuidResourceFactory);
		registerExtension( registry, "vrtest", uuidResourceFactory);
		registerExtension( registry, "vrtestresult", uuidResourceFactory);
		registerExtension( registry, "vrtestsuite", uuidResourceFactory);
		registerExtension( registry, "vrresult", uuidResourceFactory);
		registerExtension( registry, "vrrule", uuidResourceFactory);
		registerExtension( registry, "vrruletemplate", uuidResourceFactory);
		registerExtension( registry, "vrpackage", uuidResourceFactory);
		registerExtension( registry, "vrtable", uuidResourceFactory);
		registerExtension( registry, "vrstateflow", uuidResourceFactory);
		registerExtension( registry, "vrgateway", uuidResourceFactory);
		// Library and environment files are plain XMI, while rule and test artifacts use the UUID
		// resource factory.
		registerExtension( registry, "vrlib", xmiResourceFactory);
		registerExtension( registry, "environment", xmiResourceFactory);
		registerProtocol( registry, "ixsaza", xmiResourceFactory);
		registerProtocol( registry, "vrpath", uuidResourceFactory);
		registerProtocol( registry, "vrteamserver", uuidResourceFactory);
		//@formatter:on
	}

	private static void registerProtocol(final Resource.Factory.Registry registry, final String protocol,
			final Resource.Factory factory) {
		// could be registered globally, so do not fail just use factory of all types.
		if (!isRegisteredProtocol(registry, protocol)) {
			registry.getProtocolToFactoryMap().put(protocol, factory);
		}
	}

	private static void registerExtension(final Resource.Factory.Registry registry, final String extension,
			final Resource.Factory factory) {
		// could be registered globally, so do not fail just use factory of all
		// types.
		if (!isRegisteredExtension(registry, extension)) {
			registry.getExtensionToFactoryMap().put(extension, factory);
		}
	}

	/**
	 * A key mapped to null counts as not registered and will be overwritten.
	 */
	private static boolean isRegisteredExtension(final Resource.Factory.Registry reg, final String extension) {
		return reg.getExtensionToFactoryMap().get(extension) != null;
	}

	private static boolean isRegisteredProtocol(final Resource.Factory.Registry reg, final String protocol) {
		return reg.getProtocolToFactoryMap().get(protocol) != null;
	}
}
