// Plain stand-in for the host program that loads the plug-in; it does the host's part and no more.
import dev.brivezo.plugin.core.hex.editor.*;
import java.nio.file.Path;
import java.util.Locale;

public class Host {

	public static void main(String[] args) throws Exception {
		Messages.use(Locale.getDefault());
		EditPlugin plugin = args[0].equals("edit") ? new EditPlugin() : new ViewPlugin();
		plugin.open(Path.of(args[1]));
		try {
			for (int i = 2; i < args.length; i++) {
				String[] edit = args[i].split("=");
				plugin.set(Integer.decode(edit[0]), Integer.decode(edit[1]));
			}
			if (args.length > 2) plugin.save();
		} catch (IllegalStateException e) {
			System.out.println(e.getMessage());
		}
		System.out.println(plugin.view());
	}

}
