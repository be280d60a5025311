// Stand-in for the loader's side enum; not the real loader.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
