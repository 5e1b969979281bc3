/*
 * Declares an empty final class; it has no members or behavior.
 */
package com.ixlatec.app;

public final class App_ComponentTreeDeps {
}
