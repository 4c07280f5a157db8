// Stand-in for the note editor library's content block (editor.rich.content.block.model.bean.ContentBlock), not served by any registry.
package editor.rich.content.block.model.bean;

/**
 * One block of a note's body, stored as JSON with Gson: a text block (type "block_normal_text",
 * with text) or an image block (type "image", with image).
 */
public class ContentBlock {

    public static final String TYPE_TEXT = "block_normal_text";
    public static final String TYPE_IMAGE = "image";

    private String type;
    private String text;
    private BlockImage image;

    public ContentBlock() {
    }

    public ContentBlock(String type, String text, BlockImage image) {
        this.type = type;
        this.text = text;
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public BlockImage getImage() {
        return image;
    }
}
