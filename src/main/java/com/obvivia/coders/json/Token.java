package com.obvivia.coders.json;

/**
 * The lexical tokens of a JSON text (RFC 8259) as returned by {@link JsonReader#nextToken}.
 * NONE marks an empty pushback slot, END the end of the input and UNKNOWN a character that
 * starts no token.
 */
enum Token {
    NONE,
    END,
    BEGIN_OBJECT,
    END_OBJECT,
    BEGIN_ARRAY,
    END_ARRAY,
    COLON,
    COMMA,
    STRING,
    NUMBER,
    TRUE,
    FALSE,
    NULL,
    UNKNOWN
}
