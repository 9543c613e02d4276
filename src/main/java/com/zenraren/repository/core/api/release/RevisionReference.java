/*
 * Immutable stream name and revision hash carried by finalized releases. The annotated constructor
 * lets Jackson and bean tools build it by property name.
 */
package com.zenraren.repository.core.api.release;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class RevisionReference {

    String stream;
    String revisionSha;

    @ConstructorProperties({"stream", "revisionSha"})
    @JsonCreator
    public RevisionReference(String stream, String revisionSha) {
        this.stream = stream;
        this.revisionSha = revisionSha;
    }
}
