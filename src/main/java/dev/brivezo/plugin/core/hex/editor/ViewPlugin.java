package dev.brivezo.plugin.core.hex.editor;

/**
 * Read-only Hex Editor Plugin; no edits are possible.
 */
public class ViewPlugin extends EditPlugin {

	/**
	 * Always false, so editing stays off whatever the parent supports.
	 */
	@Override
	public boolean isEditable() {
		return false;
	}

}
