/*
 * Immutable value describing a folder by id, name and wallpaper count. Equality and hashing use
 * all three fields, and the constructor rejects a null name.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;


public final class HomeFolder {
    public final int id;

    public final String name;
    public final int wallpaperCount;

    public HomeFolder(int id, String name, int wallpaperCount) {
        // Throws on a null name, so equals, hashCode and toString below can use name without null
        // checks.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.wallpaperCount = wallpaperCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HomeFolder)) {
                return false;
            }
            HomeFolder homeFolder = (HomeFolder) obj;
            if (this.id != homeFolder.id || !Intrinsics.areEqual(this.name, homeFolder.name) || this.wallpaperCount != homeFolder.wallpaperCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (id*31 + name hash)*31 + wallpaperCount, the same field order that equals
        // compares.
        return Integer.hashCode(this.wallpaperCount) + (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HomeFolder(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", wallpaperCount=");
        sb.append(this.wallpaperCount);
        sb.append(')');
        return sb.toString();
    }
}
