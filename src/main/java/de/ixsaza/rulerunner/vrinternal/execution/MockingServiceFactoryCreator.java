/*
 * Turns a mock configuration into a MockingServiceFactory that answers service calls with fixed
 * return maps. createMockingServiceFactory walks the mock targets. initMockTarget keeps only
 * service targets, and handleServiceMock keeps only assignment mocks. handleAssignmentMock then
 * converts each parameter value into a Java object and registers the resulting map under the
 * service's model path. Targets or mocks of other kinds are skipped without error.
 */
package de.ixsaza.rulerunner.vrinternal.execution;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.ParameterValue;
import de.ixsaza.model.context.Service;
import de.ixsaza.model.context.Value;
import de.ixsaza.model.execution.AssignmentMock;
import de.ixsaza.model.execution.Mock;
import de.ixsaza.model.execution.MockConfiguration;
import de.ixsaza.model.execution.MockTarget;
import de.ixsaza.model.execution.ServiceMockTarget;
import de.ixsaza.model.path.ModelPathCreator;
import de.ixsaza.rulerunner.vrinternal.model.util.TypeCreationUtil;
import de.ixsaza.runtime.IServiceFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Creates a mocking service factory for an existing mock configuration.
 */
public final class MockingServiceFactoryCreator {
	
	private MockingServiceFactoryCreator() {}

	/**
	 * Creates a service factory that delivers mock services
	 * for all mocks the definition contains.
	 * 
	 *  
	 * @param mockConfiguration the mocking configuration. Must not be null.
	 * @return the service factory. Null if the mockConfiguration does not contain
	 * any mock targets.
	 */
	public static IServiceFactory createMockingServiceFactory(MockConfiguration mockConfiguration){
		if (mockConfiguration==null){
			throw new IllegalArgumentException("mockConfiguration must not be null.");
		}
		EList mockTargets = mockConfiguration.getMockTargets();
		if (mockTargets.isEmpty()) {
			return null;
		}
		
		MockingServiceFactory serviceFactory = new MockingServiceFactory();
		
		for (Iterator it=mockTargets.iterator(); it.hasNext();){
			MockTarget mockTarget = (MockTarget)it.next();
			initMockTarget(serviceFactory, mockTarget);	
		}
				
		return serviceFactory;
	}
	
	private static void initMockTarget(MockingServiceFactory serviceFactory, MockTarget mockTarget) {
		
		if (mockTarget instanceof ServiceMockTarget){
			ServiceMockTarget serviceMockTarget = (ServiceMockTarget)mockTarget;
			Service service = serviceMockTarget.getService();
			Mock mock = serviceMockTarget.getMock();
			Context context = mockTarget.getParentContext();
			handleServiceMock(serviceFactory, service, mock, context);
		}
	}

	private static void handleServiceMock(MockingServiceFactory serviceFactory,
			Service service, Mock mock, Context context) {
		if (mock instanceof AssignmentMock){
			handleAssignmentMock(serviceFactory, service, (AssignmentMock)mock, context);
		}
	}

	private static void handleAssignmentMock(
			MockingServiceFactory serviceFactory, Service service, AssignmentMock mock, Context context) {
		
		// The creation utility is bound to the target's parent context, and every parameter value
		// of this mock is built through it.
		TypeCreationUtil util = new TypeCreationUtil(context);
		
		// The service's model path serves as the service ID, matching the serviceId that
		// MockingServiceFactory.createService looks up.
		String serviceId = ModelPathCreator.createModelPathAsString(service);			
		List pValues = mock.getParameterValues();
		Map<String, Object> inlineMock = new HashMap<String, Object>();
		for (Iterator it= pValues.iterator(); it.hasNext();){
			ParameterValue pv = (ParameterValue)it.next();				
			String paramName = pv.getTargetName();
			Parameter target = pv.getTarget();
			assert (target != null) : "Unable to resolve target via Nameref for "+paramName;
			IType iType = TypeConverter.INSTANCE.convert(target);
			// The value is built from the declared parameter type after TypeUtil.wrapIfNeccessary,
			// not from the model value alone.
			iType = TypeUtil.wrapIfNeccessary(iType);
			Value val = pv.getValue();
			Object paramValue = util.create(iType, val, null);
			// Keys are parameter target names, so a repeated name overwrites the earlier value in
			// this map.
			inlineMock.put(paramName, paramValue);
		}
		
		// addInlineMock keeps the first map per service ID and returns false for later ones. The
		// result is ignored here, so a second assignment mock for the same service is dropped.
		serviceFactory.addInlineMock(serviceId, inlineMock);
	}
}
