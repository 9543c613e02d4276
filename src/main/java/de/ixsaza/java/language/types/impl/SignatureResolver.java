/*
 * Resolves the names of JDK classes, as given by Class.getName(), to their type model objects. One
 * private constructor fills a name-to-type map once. The base resolver reads the map through
 * getJDKClassNameToTypeMapping. Primitive and boxed forms get separate keys, so "int" and
 * "java.lang.Integer" lead to different types. Covered names are numbers, text, Object, date and
 * time classes and four collection interfaces.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.IType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SignatureResolver extends AbstractSignatureResolver {
	
	/**
	 * The one shared resolver; creating it fills the map.
	 */
	public static final SignatureResolver INSTANCE = new SignatureResolver();
	
	/**
	 * Keys are reflection names, so a nested JDK class would appear with '$', not '.'.
	 */
	private Map<String, IType> signatureMap = new HashMap<String, IType>();
	
	private SignatureResolver() {
		// Atomar types:
		this.signatureMap.put(Integer.TYPE.getName(), IntType.INSTANCE);
		this.signatureMap.put(Float.TYPE.getName(), FloatType.INSTANCE);
		this.signatureMap.put(Long.TYPE.getName(), LongType.INSTANCE);
		this.signatureMap.put(Byte.TYPE.getName(), ByteType.INSTANCE);
		this.signatureMap.put(Character.TYPE.getName(), CharType.INSTANCE);
		this.signatureMap.put(Short.TYPE.getName(), ShortType.INSTANCE);
		this.signatureMap.put(Double.TYPE.getName(), DoubleType.INSTANCE);
		this.signatureMap.put(Boolean.TYPE.getName(), BooleanType.INSTANCE);
		this.signatureMap.put(Integer.class.getName(), IntegerObjType.INSTANCE);
		this.signatureMap.put(Float.class.getName(), FloatObjType.INSTANCE);
		this.signatureMap.put(Long.class.getName(), LongObjType.INSTANCE);
		this.signatureMap.put(Byte.class.getName(), ByteObjType.INSTANCE);
		this.signatureMap.put(Character.class.getName(), CharObjType.INSTANCE);
		this.signatureMap.put(Short.class.getName(), ShortObjType.INSTANCE);
		this.signatureMap.put(Double.class.getName(), DoubleObjType.INSTANCE);
		this.signatureMap.put(Boolean.class.getName(), BooleanObjType.INSTANCE);
		this.signatureMap.put(String.class.getName(), StringType.INSTANCE);
		this.signatureMap.put(BigDecimal.class.getName(), BigDecimalType.INSTANCE);
		this.signatureMap.put(BigInteger.class.getName(), BigIntegerType.INSTANCE);
		this.signatureMap.put(Object.class.getName(), ObjectType.INSTANCE);
		
		// Time:
		this.signatureMap.put(Calendar.class.getName(), CalendarType.INSTANCE);
		this.signatureMap.put(Date.class.getName(), DateType.INSTANCE);
		// java.util.Date is imported as Date, so the SQL date class is written out in full; its
		// key "java.sql.Date" does not collide with "java.util.Date".
		this.signatureMap.put(java.sql.Date.class.getName(), SQLDateType.INSTANCE);
		this.signatureMap.put(LocalDate.class.getName(), LocalDateType.INSTANCE);
		this.signatureMap.put(Timestamp.class.getName(), TimestampType.INSTANCE);
		this.signatureMap.put(LocalDateTime.class.getName(), LocalDateTimeType.INSTANCE);
		this.signatureMap.put(OffsetDateTime.class.getName(), OffsetDateTimeType.INSTANCE);
		this.signatureMap.put(Time.class.getName(), TimeType.INSTANCE);
		this.signatureMap.put(LocalTime.class.getName(), LocalTimeType.INSTANCE);
		this.signatureMap.put(OffsetTime.class.getName(), OffsetTimeType.INSTANCE);
		
		// Generic types:
		this.signatureMap.put(Map.class.getName(), new MapType());
		// Unlike the other entries, the collection types are created here with no type arguments.
		// Their keys are interface names, so a concrete class such as "java.util.ArrayList" finds
		// no entry in this map.
		this.signatureMap.put(List.class.getName(), new ListType());
		this.signatureMap.put(Collection.class.getName(), new CollectionType());
		this.signatureMap.put(Set.class.getName(), new SetType());
	}

	@Override
	protected Map<String, IType> getJDKClassNameToTypeMapping() {
		// Returns the map itself, so every caller shares the same entries.
		return this.signatureMap;
	}
	
}
