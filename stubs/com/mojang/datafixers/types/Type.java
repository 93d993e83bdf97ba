// Stand-in for the game library's com.mojang.datafixers.types.Type: a data fixer type, never built here.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
