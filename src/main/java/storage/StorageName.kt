package storage

/**
 * Names a preferences DataStore; its file is datastore/<name>.preferences_pb.
 */
internal class StorageName(val name: String)
