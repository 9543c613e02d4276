package com.zenraren.repository.core.api;

import com.zenraren.core.common.binary.BinaryMediaType;
import com.zenraren.core.common.binary.ContentTypeWithExtension;
import com.zenraren.core.common.exception.ProblemDetailsValue;
import com.zenraren.core.common.exception.ProblemException;
import com.zenraren.core.common.util.Check;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Enumeration of all MediaType supported by Repository Artifacts
 */
@JsonFormat( shape = JsonFormat.Shape.OBJECT )
public enum RepositoryMediaType {

	// *****
	// Application Data MimeTypes
	// *****

	// ZIP
	MT_ZIP( BinaryMediaType.MT_ZIP ),

	/**
	 * Several constants may share a content type or extension; lookups return the first match in
	 * declaration order, so reordering constants changes results.
	 */
	MT_ZIP_OCTET_STREAM( BinaryMediaType.MT_ZIP_OCTET_STREAM ),

	// JAR
	MT_JAVA_ARCHIVE( BinaryMediaType.MT_JAVA_ARCHIVE ),

	MT_JAR_OCTET_STREAM( BinaryMediaType.MT_JAR_OCTET_STREAM ),

	// some binary
	MT_BIN( BinaryMediaType.MT_BIN ),

	MT_JAVA( BinaryMediaType.MT_JAVA ),

	MT_GROOVY( BinaryMediaType.MT_GROOVY ),

	MT_DEPENDENCIES( BinaryMediaType.MT_DEPENDENCIES ),

	MT_JSON( BinaryMediaType.MT_JSON ),

	MT_OCTET_STREAM( BinaryMediaType.MT_OCTET_STREAM ),

	MT_PDF( BinaryMediaType.MT_PDF ),

	// *****
	// Image Data MimeTypes
	// *****

	MT_PNG( BinaryMediaType.MT_PNG ),

	MT_GIF( BinaryMediaType.MT_GIF ),

	MT_JPEG( BinaryMediaType.MT_JPEG ),

	MT_JPG( BinaryMediaType.MT_JPG ),

	MT_BMP( BinaryMediaType.MT_BMP ),

	// *****
	// text Data MimeTypes
	// *****
	MT_HTML( BinaryMediaType.MT_HTML ),

	MT_TEXT_PLAIN_UTF_8( BinaryMediaType.MT_TEXT_PLAIN_UTF_8 ),

	MT_CSV( BinaryMediaType.MT_CSV ),

	// *****
	// XML
	// *****

	MT_TEXT_XML( BinaryMediaType.MT_TEXT_XML ),

	MT_APPLICATION_XML( BinaryMediaType.MT_APPLICATION_XML ),

	MT_APPLICATION_XSL( BinaryMediaType.MT_APPLICATION_XSL ),

	// *****
	// MS Office Mime Types
	// *****

	/** Word document */
	MT_DOC( BinaryMediaType.MT_DOC ),

	/** Word document template */
	MT_DOT( BinaryMediaType.MT_DOT ),

	/** Word XML document */
	MT_OOXML_DOCUMENT( BinaryMediaType.MT_OOXML_DOCUMENT ),

	/** Excel spreadsheet */
	MT_XLS( BinaryMediaType.MT_XLS ),

	/** Excel spreadsheet template */
	MT_XLT( BinaryMediaType.MT_XLT ),

	/** Excel add-in */
	MT_XLA( BinaryMediaType.MT_XLA ),

	/** Excel XML document */
	MT_OOXML_XLSX( BinaryMediaType.MT_OOXML_XLSX ),

	/** Excel XML document template */
	MT_OOXML_XLTX( BinaryMediaType.MT_OOXML_XLTX ),

	/** PowerPoint presentation */
	MT_PPT( BinaryMediaType.MT_PPT ),

	/** PowerPoint presentation template */
	MT_POT( BinaryMediaType.MT_POT ),

	/** Powerpoint slideshow */
	MT_PPS( BinaryMediaType.MT_PPS ),

	/** PowerPoint add-in */
	MT_PPA( BinaryMediaType.MT_PPA ),

	/** Powerpoint XML presentation */
	MT_OOXML_PPTX( BinaryMediaType.MT_OOXML_PPTX );

	private String contentType;

	private String fileExtension;

	/**
	 * Both values are copied once from BinaryMediaType, so matching relies on its extension being
	 * lower case without a leading dot.
	 */
	private RepositoryMediaType( BinaryMediaType mediaType ) {
		this.contentType = mediaType.getContentType();
		this.fileExtension = mediaType.getFileExtension();
	}

	/**
	 * Gets a MediaType for the file extension and the (optional) contentType.
	 * This method is more tolerant than the {@link #forContentAndExtensionStrict(String, String)}.
	 * A missing contentType is tolerated, then only the extension is matched.
	 *
	 * @param contentType
	 *          The contentType to check
	 * @param extension
	 *          The extension
	 * @return A optional MediaType or empty if no supported MediaType is found.
	 */
	public static Optional<RepositoryMediaType> forContentAndExtension( Optional<String> contentType, String extension ) {
		// With a content type, both it and the extension must match; the match on content type is
		// exact and case-sensitive.
		if ( contentType.isPresent() ) {
			return Arrays.stream( RepositoryMediaType.values() )
					.filter( t -> t.contentType.equals( contentType.get() ) && t.matchesExtension( extension ) )
					.findFirst();
		}

		// Without a content type only the extension is matched, and findAny makes the choice among
		// constants sharing an extension unspecified, unlike the findFirst above.
		return Arrays.stream( RepositoryMediaType.values() ).filter( t -> t.matchesExtension( extension ) ).findAny();
	}

	/**
	 * Gets a MediaType for the file extension and contentType.
	 * Only if the contentType and extension matches the MediaType is returned else
	 * and exception will be thrown.
	 *
	 * @param contentType
	 *          The contentType to check
	 * @param fileExtension
	 *          The extension
	 * @return The matching MediaType.
	 * @throws UnsupportedMediaTypeException
	 *           if no correct MediaType found.
	 */
	@JsonCreator
	public static RepositoryMediaType forContentAndExtensionStrict( @JsonProperty( "contentType" ) String contentType,
			@JsonProperty( "fileExtension" ) String fileExtension ) {
		// A null content type from JSON falls back to extension-only matching, so this strict
		// variant still accepts a bare extension.
		return forContentAndExtension( Optional.ofNullable( contentType ), fileExtension )
				.orElseThrow( () -> UnsupportedMediaTypeException.ofInvalidContentAndExtension( contentType, fileExtension ) );
	}

	/**
	 * Returns the MediaType for the contentType.
	 *
	 * @param contentType The contentType that should match to the MediaType
	 * @return the optional matching MediaType.
	 */
	public static Optional<RepositoryMediaType> forContentType( String contentType ) {
		// Null or empty input fails the check instead of returning an empty result.
		Check.notEmpty( contentType, "contentType" );

		return Arrays.stream( RepositoryMediaType.values() ).filter( t -> t.contentType.equals( contentType ) ).findFirst();
	}

	public static List<RepositoryMediaType> supportedMediaTypes() {
		return Arrays.asList( values() );
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public String getContentType() {
		return contentType;
	}

	/**
	 * Normalises the input, e.g. " .PDF" becomes "pdf" but only if the dot is first; the leading
	 * space stops the dot from being stripped and the trimmed ".pdf" does not match.
	 */
	private boolean matchesExtension( String extension ) {
		if ( extension == null ) {
			return false;
		}
		String ex = extension.toLowerCase();

		// The dot test uses the untrimmed, original-case input, so leading whitespace before the
		// dot defeats it.
		if ( extension.startsWith( "." ) ) {
			ex = ex.substring( 1 );
		}

		ex = ex.trim();
		return ex.equals( fileExtension );
	}

	/**
	 * Converts the RepositoryMediaType to a content type with extension object
	 *
	 * @return the value object
	 */
	public ContentTypeWithExtension toValue() {
		return ContentTypeWithExtension.contentType( contentType, fileExtension );
	}

	/**
	 * Exception extends {@link ProblemException} thrown if an unsupported or not found
	 * {@link RepositoryMediaType} is found.
	 */
	public static final class UnsupportedMediaTypeException extends ProblemException {

		private static final long serialVersionUID = 1L;

		public UnsupportedMediaTypeException( ProblemDetailsValue problem ) {
			super( problem );
		}

		public static UnsupportedMediaTypeException ofInvalidContentAndExtension( String contentTypeString, String extension ) {
			// Status 415 lets callers map this directly to an Unsupported Media Type response.
			return new UnsupportedMediaTypeException( ProblemDetailsValue.builder().status( 415 )
					.title( "Unsupported Media Type" )
					.detail( MessageFormat.format( "The given content type ''{0}'' and extension ''{1}'' cannot be mapped to any supported media type",
							contentTypeString, extension ) ).build() );
		}
	}
}
