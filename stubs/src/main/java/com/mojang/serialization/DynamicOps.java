// Stand-in for DataFixerUpper's DynamicOps: the format a codec reads from.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
