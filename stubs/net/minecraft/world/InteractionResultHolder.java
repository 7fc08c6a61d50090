// Stand-in for Minecraft 1.20.1, not the game: the outcome of using an item, here only the stack.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    /** sidedSuccess */
    public static <T> InteractionResultHolder<T> m_19092_(T object, boolean clientSide) {
        // Drops the side; Minecraft gives a success result on the client and a consume result on
        // the server.
        return new InteractionResultHolder<>(object);
    }
}
