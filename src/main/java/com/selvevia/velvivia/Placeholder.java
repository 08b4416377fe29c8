/*
 * Empty final class with no members, fields or methods.
 */
package com.selvevia.velvivia;

public final class Placeholder {
}
