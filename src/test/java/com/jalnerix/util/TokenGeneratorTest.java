/*
 * Checks that analysisToken reverses createToken, and that it gives null when a token's shape is
 * broken.
 */
package com.jalnerix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class TokenGeneratorTest {

    @Test
    void analysisTokenGivesBackTheIdOfCreateToken() {
        String shortToken = TokenGenerator.createToken("123");
        assertEquals(64, shortToken.length());
        assertEquals("123", TokenGenerator.analysisToken(shortToken));

        // Ten chars make a 20-char id segment: its length is spelled by the first and last digit.
        String longToken = TokenGenerator.createToken("abcdefghij");
        assertEquals("2", longToken.substring(0, 1));
        assertEquals("0", longToken.substring(longToken.length() - 1));
        assertEquals("abcdefghij", TokenGenerator.analysisToken(longToken));

        // A single space reads back as "0", and the test pins that value.
        assertEquals("0", TokenGenerator.analysisToken(TokenGenerator.createToken(" ")));
    }

    @Test
    void analysisTokenGivesNullForMalformedTokens() {
        String token = TokenGenerator.createToken("123");
        // Dropping the first char, or putting non-digits where the leading and trailing digits
        // sit, must both be rejected.
        assertNull(TokenGenerator.analysisToken(token.substring(1)));
        assertNull(TokenGenerator.analysisToken("x" + token.substring(1, 63) + "y"));
    }
}
