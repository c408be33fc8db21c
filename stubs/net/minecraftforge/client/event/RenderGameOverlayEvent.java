// Stand-in for Forge's HUD overlay events.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
    /**
     * Only TEXT here; Forge has many element types.
     */
    public enum ElementType { TEXT }

    public static class Post {
        private final ElementType type;

        public Post(ElementType type) {
            this.type = type;
        }

        public ElementType getType() {
            return type;
        }
    }
}
