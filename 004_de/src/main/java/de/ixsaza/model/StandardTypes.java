package de.ixsaza.model;

import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * This class provides access to the default types of the IxsaZa engine. The configuration of the Standard types should be possible
 * by editing the Standard Configuration of the standard model. The values returned here are resolved by name and primitive type
 * when it is requested.
 * The enum values must therefore correspond to the available standard types configured in the standard model.
 */
public final class StandardTypes
{
	/**
	 * A list of available types.
	 */
	public enum TYPES
	{
        STRING( "String" ),
        FLOAT( "Float" ),
        INTEGER( "Integer" ),
        BOOLEAN( "Boolean" ),
        DATE( "Date" ),
        TIME( "Time" ),
        TIMESTAMP( "Timestamp" ),
        ANY( "Any" );


		private final String value;

		private TYPES ( String value )
		{
			this.value = value;
		}

		public String getValue ( )
		{
			return this.value;
		}

		/**
		 * @return the corresponding enum or null
		 */
		public static TYPES getByName ( final String value )
		{
			for( TYPES type : values() )
			{
				// Matches case-insensitively, so "string" and "STRING" both give STRING; an
				// unknown name gives null.
				if( type.value.equalsIgnoreCase( value ) )
				{
					return type;
				}
			}
			return null;
		}
	}

	private final static StandardTypes fInstance = new StandardTypes();
	/**
	 * Initialised with the static instance, so touching StandardTypes loads the standard model
	 * through the StandardModel singleton.
	 */
	private final Resource fStandardModelResource = StandardModel.getInstance().getStandardModel().eResource();
	/**
	 * Cached lazily on first use and never reset, so later changes to the standard model resource
	 * are not reflected here.
	 */
	private static List<DataType> standardTypes = null;

	private StandardTypes ( )
	{
		// not instantiable
	}

	private static StandardTypes getInstance ( )
	{
		return fInstance;
	}

    /**
     * @return the corresponding default type of the given primitive type.
     */
    public static DataType getDataType(final PrimitiveType primitiveType) {
        List<DataType> standardTypeList = getAll();
        DataType dataType = null;
        for (DataType dt : standardTypeList) {
            // Returns the first standard type with this primitive type, following the enum order;
            // null if none matches.
            if (dt.getPrimitiveType().equals(primitiveType)) {
                dataType = dt;
                break;
            }
        }
        return dataType;
    }

	/**
	 * @return the corresponding default type or null if no default type is configured for the given name.
	 */
	public static DataType getType ( final TYPES type )
	{
		return (DataType) getInstance().fStandardModelResource.getEObject( type.getValue() );
	}

	/**
	 * @return the corresponding default type or null if no default type is configured for the given name.
	 */
	public static DataType getType ( final TYPES type, ResourceSet resourceSet )
	{
		// A null resource set falls back to the shared standard model resource.
		if(resourceSet == null){
			return getType (type);
		}
		return (DataType) StandardModel.loadStandardModel(resourceSet).getEObject( type.getValue() );
	}

	/**
	 * @return the type defined for the primitive string.
	 */
	public static DataType getString ( )
	{
		return getType( TYPES.STRING );
	}

	/**
	 * @return the type defined for the primitive float.
	 */
	public static DataType getFloat ( )
	{
		return getType( TYPES.FLOAT );
	}

	/**
	 * @return the type defined for the primitive integer.
	 */
	public static DataType getInteger ( )
	{
		return getType( TYPES.INTEGER );
	}

	/**
	 * @return the type defined for the primitive boolean.
	 */
	public static DataType getBoolean ( )
	{
		return getType( TYPES.BOOLEAN );
	}

	/**
	 * @return the type defined for the primitive date.
	 */
	public static DataType getDate ( )
	{
		return getType( TYPES.DATE );
	}

	/**
	 * @return the type defined for the primitive time.
	 */
	public static DataType getTime ( )
	{
		return getType( TYPES.TIME );
	}

	/**
	 * @return the type defined for the primitive timestamp.
	 */
	public static DataType getTimestamp ( )
	{
		return getType( TYPES.TIMESTAMP );
	}

	/**
	 * @return the type defined for the primitive any.
	 */
	public static DataType getAny ( )
	{
		return getType( TYPES.ANY );
	}

	/**
	 * @param config to check
	 * @return true if the given binding configuration is the standard binding configuration
	 */
	public static boolean isStandardBindingConfiguration (final BindingConfiguration config)
	{
		boolean result = false;
		Resource r = config.eResource();
		// Compares against the configuration loaded into the config's own resource set; detached
		// configurations are never standard.
		if(r != null && r.getResourceSet() != null){
			result = config.equals(StandardTypes.getStandardBindingConfiguration(r.getResourceSet()));
		}
		return result;
	}

	/**
	 * @return the standard binding configuration.
	 */
	public static BindingConfiguration getStandardBindingConfiguration ( )
	{
		return (BindingConfiguration)  getInstance().fStandardModelResource.getEObject( "Standard" ); //$NON-NLS-1$
	}

	/**
	 * @return the standard binding configuration.
	 */
	public static BindingConfiguration getStandardBindingConfiguration ( final ResourceSet resourceSet )
	{
		if(resourceSet == null){
			return getStandardBindingConfiguration();
		}

		Resource standardModel = StandardModel.loadStandardModel( resourceSet );

		return (BindingConfiguration)  standardModel.getEObject( "Standard" ); //$NON-NLS-1$
	}

	/**
	 * @return true if the given type matches the primitive any type
	 */
	public static boolean isAny ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			// Compares primitive types rather than data types, so an alias of Any also counts as
			// Any. The same holds for the checks below.
			return dt.getPrimitiveType().equals( StandardTypes.getAny().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches the primitive boolean type
	 */
	public static boolean isBoolean ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getBoolean().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches the primitive integer type
	 */
	public static boolean isInteger ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getInteger().getPrimitiveType() );
		}
		return false;
	}


	/**
	 * @return true if the given type matches the primitive float type
	 */
	public static boolean isFloat ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getFloat().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches the primitive string type
	 */
	public static boolean isString ( final Type type )
	{

		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getString().getPrimitiveType() );
		}
		return false;

	}

	/**
	 * @return true if the given type matches the primitive timestamp type
	 */
	public static boolean isTimestamp ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getTimestamp().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches the primitive time type
	 */
	public static boolean isTime ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getTime().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches the primitive date type
	 */
	public static boolean isDate ( final Type type )
	{
		if( type instanceof DataType )
		{
			final DataType dt = (DataType) type;
			return dt.getPrimitiveType().equals( StandardTypes.getDate().getPrimitiveType() );
		}
		return false;
	}

	/**
	 * @return true if the given type matches one of the default types
	 */
	public static boolean isStandardType ( final Type type )
	{
		if( type != null )
		{
			for( Type predefined : getInstance().getStandardTypes() )
			{
				// Uses object equality, so a standard type loaded into a different resource set is
				// not recognised here, unlike isStandardPrimitive.
				if( predefined.equals( type ) )
				{
					return true;
				}
			}
		}
		return false;
	}



	/**
	 * @return true if the given type has the primitive type of one of the default types
	 */
	public static boolean isStandardPrimitive ( final Type type)
	{
		if( type instanceof DataType)
		{
			DataType dt = (DataType) type;
			for (DataType predefined: getInstance().getStandardTypes()){
				if(predefined.getPrimitiveType().equals( dt.getPrimitiveType()))
				{
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * @return true if the given type is an alias data type, i.e. a data type that is not one of the default types
	 */
	public static boolean isAlias ( final Type type )
	{
		return type instanceof DataType && !isStandardType( type );
	}




	/**
	 * @return a list of all types which are defined in the standard model.
	 */
	public static List<DataType> getAll ( )
	{
		return getInstance().getStandardTypes();
	}

	/**
	 * @return the type of the standard model with the given name or null if no standard model element exists
	 */
	public static DataType getByName ( final String name )
	{
		for( TYPES type : TYPES.values() )
		{
			// Matching is case-sensitive here, unlike TYPES.getByName.
			if( type.getValue().equals( name ) )
			{
				return getType( type );
			}
		}
		return null;
	}

	/**
	 * @param type
	 * @return TYPE corresponding to the given DataType in underlying primitive type
	 */
	public static TYPES getTYPEByName(DataType type)
	{
		final PrimitiveType primitiveType = type.getPrimitiveType();
		// Resolved through the primitive type name, so an alias data type maps to the TYPES value
		// of its underlying primitive.
		final String name = primitiveType.getName();
		for( TYPES stype : TYPES.values() )
		{
			if( stype.getValue().equals( name ) )
			{
				return stype;
			}
		}
		return null;
	}

	private List<DataType> getStandardTypes ( )
	{
		if( standardTypes == null )
		{
			List<DataType> types = new ArrayList<>();
			for( TYPES type : TYPES.values() )
			{
				// getType can return null for an unconfigured name, so the list may contain null
				// entries, one per enum value in enum order.
				types.add( getType( type ) );
			}
			standardTypes = Collections.unmodifiableList( types );
		}

		return standardTypes;
	}

}
