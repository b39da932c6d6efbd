public class ModPlayerReceiver {

    /** Returns the client's current player from the game instance. */
    public static bdf getPlayer() {
        // Fetches the game instance on every call, so the player is never cached here.
        return ats.w().h;
    }
}
