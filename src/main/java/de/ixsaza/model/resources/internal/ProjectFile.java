/*
 * Keeps the project name from a .project XML descriptor and re-reads the file when its
 * last-modified time no longer matches the one captured at construction. The constructor checks
 * the path, records the timestamp and parses once. getProjectName asks isUpToDate and calls
 * analyse again when needed. analyse streams the file through a SAX handler that keeps a stack of
 * open element names and collects the text of a name element directly under projectDescription.
 */
package de.ixsaza.model.resources.internal;

import com.zenraren.core.common.io.PathUtils;
import com.zenraren.core.common.xml.SecureSaxParserFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.xml.parsers.SAXParser;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProjectFile
{
    private Path projectDescriptor;

    private String projectName;

    private FileTime modificationStamp;

    public ProjectFile(Path projectDescriptor)
    {
        // Path.endsWith compares whole name elements, so demo/.project passes while demo.project
        // does not.
        if (!projectDescriptor.endsWith(".project"))
        {
            throw new IllegalArgumentException();
        }
        this.projectDescriptor = projectDescriptor;
        try
        {
            // This timestamp is captured once, and isUpToDate compares the file's current time
            // against it; a read failure aborts construction as an unchecked exception.
            modificationStamp = Files.getLastModifiedTime(projectDescriptor);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        this.analyse();
    }

    private boolean isUpToDate()
    {
        // A descriptor deleted after construction is an error here, not a reason to re-parse.
        if (!PathUtils.exists(projectDescriptor))
        {
            throw new IllegalStateException();
        }
        try
        {
            return modificationStamp.equals(Files.getLastModifiedTime(projectDescriptor));
        }
        catch (IOException e)
        {
            // An unreadable timestamp counts as stale, so the caller re-parses instead of trusting
            // the cached name.
            return false;
        }
    }

    public String getProjectName()
    {
        if (!this.isUpToDate())
        {
            analyse();
        }
        return this.projectName;
    }

    private void analyse()
    {
        // The reset keeps a failed or name-less parse from leaving the previous name behind. A
        // file that parses but has no name child of projectDescription yields null.
        projectName = null;
        try (BufferedReader stream = Files.newBufferedReader(projectDescriptor))
        {
            SAXParser parser = SecureSaxParserFactory.createSecureSaxParser();
            InputSource inputSource = new InputSource(stream);
            inputSource.setEncoding(StandardCharsets.UTF_8.name());
            parser.parse(inputSource, new DefaultHandler()
            {
                private static final String PROJECT_DESCRIPTION = "projectDescription";

                private static final String NAME = "name";

                private boolean projectDescriptionEntered = false;

                // Stack of open element names: peek gives the parent in startElement and the
                // current element in characters and endElement.
                private Deque<String> elements = new ArrayDeque<>();

                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
                {
                    // if parent is a projectDescription element and the actual element is named "name", we enter
                    // the desired description block
                    if (PROJECT_DESCRIPTION.equals(elements.peek()))
                    {
                        // Every child of projectDescription sets or clears the flag, so a later
                        // sibling such as buildSpec turns it off before any nested name is
                        // reached.
                        projectDescriptionEntered = NAME.equals(qName);
                    }
                    elements.push(qName);
                }

                @Override
                public void endElement(String uri, String localName, String qName) throws SAXException
                {
                    // at the end of the name element the flag can be reset
                    if (NAME.equals(qName) && PROJECT_DESCRIPTION.equals(elements.peek()))
                    {
                        projectDescriptionEntered = false;
                    }
                    elements.pop();
                }

                @Override
                public void characters(char[] ch, int start, int length) throws SAXException
                {
                    if (projectDescriptionEntered && NAME.equals(elements.peek()))
                    {
                        String content = new String(ch, start, length);
                        // SAX may deliver one text node in several chunks, so the pieces are
                        // joined: chunks de and mo give demo.
                        if (projectName == null)
                        {
                            projectName = content;
                        }
                        else
                        {
                            projectName += content;
                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            // Any failure, whether I/O or a malformed file, falls back to the last name element
            // of the descriptor's parent path. For a relative "demo/.project" that gives "demo".
            projectName = projectDescriptor.getParent().getFileName().toString();
        }
    }
}
