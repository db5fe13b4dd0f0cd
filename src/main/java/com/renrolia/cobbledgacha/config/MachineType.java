/*
 * Lists three machine kinds: generic, specific and spawner.
 */
package com.renrolia.cobbledgacha.config;

public enum MachineType {
    GENERIC,
    SPECIFIC,
    SPAWNER
}
