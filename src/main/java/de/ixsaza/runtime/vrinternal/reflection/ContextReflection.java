package de.ixsaza.runtime.vrinternal.reflection;

import de.ixsaza.runtime.IRequestData;
import de.ixsaza.runtime.lang.VRRuntimeException;
import de.ixsaza.runtime.vrinternal.IContextClass;
import de.ixsaza.runtime.vrinternal.code.MemberFeature;
import de.ixsaza.runtime.vrinternal.code.PathToClass;
import de.ixsaza.runtime.vrinternal.util.RuntimeMessages;
import de.ixsaza.runtime.vrinternal.util.cache.CacheFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Collection of static utility methods of interest to work with reflection on contexts in general.
 */
public final class ContextReflection {
	
	/*
	 * A dummy MemberFeature for storing in the cache member features which are not available in the analyzed context
	 */
	private static final MemberFeature NULL_FEATURE = new MemberFeature(null, null, -1 , null);
	
	/*
	 * Definition of the names of static variables which are defined in rule model contexts
	 */
     private static final String VR_DATASOURCES = "VR_DATASOURCES"; //$NON-NLS-1$
     public static final String CONTEXT_FIELD_PREFIX = "context"; //$NON-NLS-1$
     public static final String CONTEXT_FIELD_MEMBER = "VR_CONTEXT_MEMBERS";//$NON-NLS-1$
     public static final String CONTEXT_FIELD_STATIC_MEMBER = "VR_STATIC_CONTEXT_MEMBERS"; //$NON-NLS-1$
     public static final String CONTEXT_PATH_FIELD = "VR_PATH"; //$NON-NLS-1$   
    
    //caches
	private static final Map /*<classKey - String - MemberFeature[]>*/MEMBER_FEATURES_CACHE  = CacheFactory.getCache("MEMBER_FEATURES_CACHE"); //$NON-NLS-1$
	private static final Map /*<MemberKey - String - MemberFeature>*/STATIC_MEMBER_FEATURE_CACHE  = CacheFactory.getCache("STATIC_MEMBER_FEATURE_CACHE"); //$NON-NLS-1$ 	
	private static final Map /*<MemberKey - String - MemberFeature>*/MEMBER_FEATURE_CACHE  = CacheFactory.getCache("MEMBER_FEATURE_CACHE"); //$NON-NLS-1$
	private static final Map /*<requestDataClass - Class - Field[]>*/CONTEXT_CLASS_FIELD_CACHE = CacheFactory.getCache("CONTEXT_CLASS_FIELD_CACHE"); //$NON-NLS-1$	
        
    /**
     * Private constructor - this class should only be used statically as utility class!
     */
    private ContextReflection() {
    }
 
    /**
     * This method finds all context classes which are valid for the current rule execution.
     * The context classes are fields whose name starts with "context" and whose type is de.ixsaza.runtime.vrinternal.IContextClass.
     * 
     * @param requestData - the {@link de.ixsaza.runtime.IRequestData} which should be searched
     * @return {@link de.ixsaza.runtime.vrinternal.IContextClass}[] - a list of {@link de.ixsaza.runtime.vrinternal.IContextClass}es
     */
    public static IContextClass[] findContextClasses(IRequestData requestData) {
        // Field values are added as they are, so a null context field gives a null entry in the
        // result.
        List classes = new ArrayList();
        Field[] contextClassFields = getContextClassFields(requestData.getClass());

        // grap all context class instances from the requestData
        try {
            for (int i = 0; i < contextClassFields.length; i++) {

                classes.add(contextClassFields[i].get(requestData));
            }
        } catch (IllegalArgumentException e) {
            throw new VRRuntimeException(RuntimeMessages.getString(
                    "exception.context_illegal_argument", new Object[] { //$NON-NLS-1$
                            "", requestData.getPath() }, e));
        } catch (IllegalAccessException e) {
            throw new VRRuntimeException(RuntimeMessages.getString(
                    "exception.context_no_access", //$NON-NLS-1$
                    new Object[] { "", requestData.getPath() }, e));
        }

        IContextClass []result = (IContextClass[]) classes.toArray(new IContextClass[classes.size()]);
        return result; 
    }
    
    private static Field[] getContextClassFields(Class requestDataClass) {
        // The cache is keyed by the request data class, so the reflective scan runs once per
        // class.
        Field[] result = (Field[]) CONTEXT_CLASS_FIELD_CACHE.get(requestDataClass);
        if (result != null) {
            return result;
        }
        //not yet up in the cache --> calculate
        List contextClassFieldList = new ArrayList();
        // getFields returns only public fields, including inherited ones, so non-public context
        // fields are never found.
        Field[] requestFields = requestDataClass.getFields();
        for (int i = 0; i < requestFields.length; i++) {
            String fieldName = requestFields[i].getName();
            // Both conditions must hold: the name starts with "context" and the type can be
            // assigned to IContextClass.
            if (fieldName.startsWith(CONTEXT_FIELD_PREFIX)) {
                // make context field accessible
                requestFields[i].setAccessible(true);
                // check if the field is of type IContextClass
                if (IContextClass.class.isAssignableFrom(requestFields[i].getType())) {
                    contextClassFieldList.add(requestFields[i]);
                }
            }
        }  
        result = (Field[]) contextClassFieldList.toArray(new Field[contextClassFieldList.size()]);
        CONTEXT_CLASS_FIELD_CACHE.put(requestDataClass,result);
        return result;            
    }    

    /**
     * Find a {@link MemberFeature} in the contextInstance by it's name. The return can be <code>null</null>.
     * 
     * @param name - the member name, which is searched for.
     * @param contextInstance - the contextInstance to search within.
     * @return the found {@link MemberFeature} or <code>null</code>, if the contextInstance does not have a member with that name
     * @throws VRRuntimeException - in case of errors in the underlying reflection mechanisms
     */
    public static MemberFeature findNonStaticMemberFeature(String name, Object contextInstance) throws VRRuntimeException {
        // The key includes the classloader as well as the name, so equally named classes from
        // different loaders do not share entries.
        String hash = CacheFactory.createClassLoaderAwareKey(contextInstance, name);
        MemberFeature feature = (MemberFeature) MEMBER_FEATURE_CACHE.get(hash);
        if (feature != null) {
            // A cached NULL_FEATURE means an earlier lookup found nothing, so null is returned
            // without searching again.
            if (feature == NULL_FEATURE) {
                return null;
            }
            return feature;
        }
        //Feature not yet known
        //try non static features
        feature = findMemberFeature(name, contextInstance, CONTEXT_FIELD_MEMBER); 
        // Misses are cached as NULL_FEATURE because the cache cannot hold null to mark them.
        if (feature == null) {
                MEMBER_FEATURE_CACHE.put(hash,NULL_FEATURE);
        }else {
            MEMBER_FEATURE_CACHE.put(hash,feature);
        }
        return feature;
    }
 
    /**
     * Find a static {@link MemberFeature} in the contextInstance by it's name. The return can be <code>null</null>.
     * 
     * @param name - the member name, which is searched for.
     * @param contextInstance - the contextInstance to search within.
     * @return the found {@link MemberFeature} or <code>null</code>, if the contextInstance does not have a member with that name
     * @throws VRRuntimeException - in case of errors in the underlying reflection mechanisms
     */
    public static MemberFeature findStaticMemberFeature(String name, Object contextInstance) throws VRRuntimeException {
        // Static features use their own cache, so a name can resolve differently as a static and
        // as a non-static member.
        String hash = CacheFactory.createClassLoaderAwareKey(contextInstance, name);
        MemberFeature feature = (MemberFeature) STATIC_MEMBER_FEATURE_CACHE.get(hash);
        if (feature != null) {
            if (feature == NULL_FEATURE) {
                return null;
            }
            return feature;
        }
        //not yet known; try static features
        feature = findMemberFeature(name, contextInstance, CONTEXT_FIELD_STATIC_MEMBER); 
        if (feature == null) {
            STATIC_MEMBER_FEATURE_CACHE.put(hash,NULL_FEATURE);
        }else {
            STATIC_MEMBER_FEATURE_CACHE.put(hash,feature);
        } 
        return feature;
    }
    
    /**
     * Collects the features from both VR_CONTEXT_MEMBERS and VR_STATIC_CONTEXT_MEMBERS declared on
     * contextClass, with non-static or static depending on field order.
     */
    public static MemberFeature[] getMemberFeatures(Class contextClass) {
        MemberFeature[]result = (MemberFeature[]) MEMBER_FEATURES_CACHE.get(contextClass);
        if (result != null) {
            return result;
        }
        //not yet known --> find!
        List memberFeatureList = new ArrayList();
        try {
            Field[] fields = contextClass.getDeclaredFields();
            for (int i =0; i < fields.length;i++) {
                // The counter is set to zero for every field, so it never reaches 2 and the loop
                // always visits every field.
                int ct = 0;
                boolean isAccessible = fields[i].isAccessible();
                fields[i].setAccessible(true);
                String name = fields[i].getName();
                if (CONTEXT_FIELD_MEMBER.equals(name) || CONTEXT_FIELD_STATIC_MEMBER.equals(name)) {
                    ct ++;
                    // Reading with a null target works only because these fields are static, and a
                    // null array throws into the catch below.
                    MemberFeature[] memberFeatures = (MemberFeature[]) fields[i].get(null);
                    for (int j = 0; j < memberFeatures.length;j++) {
                        memberFeatureList.add(memberFeatures[j]);
                    }                    
                }
                fields[i].setAccessible(isAccessible);
                if (ct == 2) {
                    //cause 2 features are required
                    break;
                }          
            }
        }catch(Exception e) {
            //well... just in case
        }
        result = (MemberFeature[]) memberFeatureList.toArray(new MemberFeature[memberFeatureList.size()]);
        MEMBER_FEATURES_CACHE.put(contextClass, result);
        return result;
    }    
    
    /**
     * Find a feature in the context by it's name. The return can be <code>null</null>.
     * 
     * @param name - the member name, which is searched for.
     * @param contextInstance - the contextInstance to search within.
     * @return the found {@link MemberFeature} or <code>null</code>, if the contextInstance does not have a member with that name
     * @throws VRRuntimeException - in case of errors in the underlying reflection mechanisms
     */
    private static MemberFeature findMemberFeature(String name, Object contextInstance, String memberFeatureName) throws VRRuntimeException {
        MemberFeature memberFeature = null;
        Class contextClass = contextInstance.getClass();
        try {
            // getDeclaredField looks only at the runtime class itself, so a member array declared
            // in a superclass gives the no-field error.
            Field memberField = contextClass.getDeclaredField(memberFeatureName);
            boolean isAccessible = memberField.isAccessible();
            memberField.setAccessible(true);
            Object value = memberField.get(contextInstance);
            // If the field holds anything other than a MemberFeature array, null is returned.
            if (value instanceof MemberFeature[]) {           
                MemberFeature[] features = (MemberFeature[]) value;    
                for (int i = 0; i < features.length;i++) {
                    // The first feature whose name matches wins.
                    if (name.equals(features[i].getName())) {
                        memberFeature = features[i];
                        break;
                    }
                }
            }
            // The earlier accessibility is restored only on success, since the catch blocks skip
            // this line.
            memberField.setAccessible(isAccessible);
            return memberFeature;
        }catch(NoSuchFieldException e) {
            throw new VRRuntimeException(RuntimeMessages.getString(
                    "exception.context_no_field", new String[] { //$NON-NLS-1$
                    		memberFeatureName, name }),e);
		}catch (IllegalArgumentException e) {
			throw new VRRuntimeException(RuntimeMessages.getString(
					"exception.context_illegal_argument", new String[] { //$NON-NLS-1$
							memberFeatureName, name }),e);
		}catch (IllegalAccessException e) {
			throw new VRRuntimeException(RuntimeMessages.getString(
					"exception.context_no_access", new String[] { //$NON-NLS-1$
							memberFeatureName, name }),e);
		}
    }      

    /**
     * Find the path of the passed context class.
     * 
     * @param contextClass - the contextClass to search within. can be null
     * @return the found path or null in case of a null contextClass
     * @throws VRRuntimeException - if context path could not be resolved
     */
    public static String getContextPath(Class contextClass) {
        String result = null;
        if (contextClass != null) {
            try {
                // getField finds only a public VR_PATH, which is read as a static field.
                Field contextPathField = contextClass.getField(CONTEXT_PATH_FIELD);
                boolean isAccessible = contextPathField.isAccessible();
                contextPathField.setAccessible(true);
                //result can only be a string
                result = (String) contextPathField.get(null);
                contextPathField.setAccessible(isAccessible);
            }catch(Exception e) {
                throw new VRRuntimeException(RuntimeMessages.getString("exception.context_without_path", contextClass.getName())); //$NON-NLS-1$
            }
        }
        return result;
    }
    
	/**
	 * This method finds all {@link PathToClass}es which are valid for the current {@link IRequestData}.
	 * They are defined in the rule model contexts as VR_DATASOURCES.
	 * 
	 * @param requestData - the {@link IRequestData} which should be searched
	 * @return a list of {@link PathToClass}es
	 */
	public static PathToClass[] findDataSources(IRequestData requestData) {
		List dataSources = new ArrayList();
        // A null requestData gives an empty array instead of an exception.
        if (requestData != null) {
        	IContextClass[] contextClasses = findContextClasses(requestData);
        	for (int i = 0; i < contextClasses.length; i++) {
        		PathToClass[] dataSourcePaths = findDataSources(contextClasses[i]);
				for (int j = 0; j < dataSourcePaths.length; j++) {
					dataSources.add(dataSourcePaths[j]);					
				}
        	}
        }
		return (PathToClass[]) dataSources.toArray(new PathToClass[dataSources.size()]);
	}

	private static PathToClass[] findDataSources(IContextClass contextClass) {
		PathToClass[] pathToClass = new PathToClass[0];
        if (contextClass != null) {
	        try {
				// Any reflection failure here leaves the empty array in place, so a context
				// without VR_DATASOURCES adds nothing.
				Field field = contextClass.getClass().getField(VR_DATASOURCES);
				if (field != null) {
					// A VR_DATASOURCES field holding null is returned as null, and the loop in the
					// caller would then throw a NullPointerException.
					pathToClass = (PathToClass[]) field.get(contextClass);
				}
	        }
	        catch (Exception e) {
	            /*
	             * Exceptions are mute here;
	             * we're silently assuming that the respective context class doesn't have the respective
	             * static data source member.
	             */
	        }
        }
        return pathToClass;
	}
}
