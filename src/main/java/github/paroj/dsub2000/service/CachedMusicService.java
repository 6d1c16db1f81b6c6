package github.paroj.dsub2000.service;

/**
 * The music service that caches what it fetches. Only its type is used here.
 */
public class CachedMusicService {
}
