/*
 * Builds, without any network access, a fixed page of thirteen addon entries and returns it as the
 * same PaginatedResponse<ListItem.Addon> type that getAddons yields. init() allocates a new
 * response and a new list on every call. It fills each entry with only an id, a title and a
 * description, and appends the entries in a fixed order. Nothing is cached or shared between
 * calls.
 */
package com.belvarel.maps.Helpers;

import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;

/**
 * Holds no state; its only member is the static factory below.
 */
public class InitialContent {
    /**
     * Builds the built-in first page of addons.
     *
     * @return paginated response with the built-in addons
     */
    public static PaginatedResponse<ListItem.Addon> init() {
        // A new object per call means a caller may change or extend the result without affecting
        // what a later init() returns.
        PaginatedResponse<ListItem.Addon> paginated_response = new PaginatedResponse<>();
        // Hard-coded to match the thirteen entries added below and not computed from data.size().
        // Adding or removing an entry without updating this number leaves the two out of step.
        paginated_response.total = 13;
        // Set explicitly instead of relying on the field's default, so this page reports 0
        // whatever that default is.
        paginated_response.current_page = 0;
        // Assigned a fresh ArrayList here, so the add calls below never depend on how
        // PaginatedResponse initialises data. ArrayList keeps insertion order, so the entries sit
        // at indexes 0 to 12 in the order they are written.
        paginated_response.data = new ArrayList<>();

        // One variable is reused, but each block assigns a new Addon before setting fields.
        // Without those new calls the list would hold the same object thirteen times, all carrying
        // the last values set.
        ListItem.Addon addon;

        // First entry, index 0. Only id, title and description are set; every other Addon field
        // keeps whatever default the class gives it.
        addon = new ListItem.Addon();
        // Ids are not in order (542, then 2931, then 2504), so the list order comes from the order
        // of the code, not from the ids.
        addon.id = 542;
        addon.title = "The Map Of Gravity Falls";
        // Descriptions are stored exactly as written, spacing and punctuation included. Nothing
        // here trims, shortens or formats them.
        addon.description = "If you're a fan of the animated series Gravity falls , then this card is exactly like you! The map is a small town of Gravity falls is the town in the middle of a dense forest in which lurk terrifying creatures of the secret world...";
        paginated_response.data.add(addon);

        addon = new ListItem.Addon();
        addon.id = 2931;
        addon.title = "Sword Pedestal Mod";
        // This text contains curly apostrophes and an en dash, so the source must be compiled with
        // an encoding that keeps those characters, such as UTF-8.
        addon.description = "The Sword Pedestal Mod adds two new blocks (or actually entities) to the game which can be used as sword display stands. It’s similar to the , except that this one is used for keeping your swords instead of your armor.Creator: PixelForge,How does it work? The pedestals can either be obtained through the creative inventory or by crafting them in-game. Currently it’s slightly bugged in survival mode (e.g., it’s impossible to retrieve a placed sword and the fact that they won’t save on exit) but hopefully that will be fixed within a day or so. Pedestal (200) – 1 iron ingot + 3 stone slabs Cobblestone Pedestal (201) – 1 gold ingot + 3 cobblestone slabs Once you’ve placed down a pedestal on the ground you can add any of the following items to be displayed on the pedestal: wooden sword, stone sword, golden sword, iron sword or diamond sword. Tap on the pedestal again to retrieve the item (but as mentioned, that’s currently bugged in survival mode).";
        paginated_response.data.add(addon);

        // Third entry, index 2; after this block data.size() is 3.
        addon = new ListItem.Addon();
        addon.id = 2504;
        addon.title = "Mine-Tanks";
        addon.description = "This mod adds to the minecraft world mini tank that will shoot TNT shells. So sorry calibers here not added, but this is something I don't even know what to add here, this mod just adds a cool tank that can destroy different buildings or alter the terrain.";
        paginated_response.data.add(addon);

        addon = new ListItem.Addon();
        addon.id = 1042;
        addon.title = "Mega Games 1.9.1 Fixed Version Map For Minecraft PE 0.13.0";
        // Version numbers in titles and descriptions are plain text; no code here parses or
        // compares them.
        addon.description = "This is the last version of this map series, it is still in the process of finishing but the author would like to introduce to you some information so that when he put out a formal people will embrace it enthusiastically. (A fairly professional PR) All information and ways to play are the author updated inside the map so we ask permission not to comment anything further. Have fun playing! Screenshots:  Mega-Games-1.9.1-Fixed-VersionAuthor: BlockSmith77 Download:";
        paginated_response.data.add(addon);

        addon = new ListItem.Addon();
        addon.id = 1741;
        addon.title = "ICE SKYWARS II";
        addon.description = "Looking for a good and unusual map in skywars? Then be sure to download this map! It is a huge arena for skywars with different Islands. It has a lot of chests with resources, hidden dungeons, etc skyware your goal is to kill all players and be the last on the map. And thanks to the various Islands and resources of the good it will do even better! Map designed for 8 players, so it certainly fit all your friends! If you are looking for the perfect card for skywars, then this card is for you!";
        paginated_response.data.add(addon);

        // Sixth entry, index 5; after this block data.size() is 6, not yet half of total.
        addon = new ListItem.Addon();
        addon.id = 3317;
        addon.title = "PE Computers Mod";
        // Slashes and angle brackets in text such as /start and <appName> are ordinary string
        // content. Java needs escaping only for quotes and backslashes, and this literal uses no
        // double quotes inside.
        addon.description = "The PE Computers Mod adds four new blocks to the game which can be crafted with unique recipes. You can then put the computer parts together to create a usable computer. It’s still in early development which explains its limited usability but in the future it is planned to be very advanced but still simple to use.Creator:  Block IDs & Crafting Recipes Tower (23) – 5 iron ingots + 4 redstones Computer Screen (25) – 7 cobblestones + 1 glass block + 1 redstone Keyboard (28) – 1 dropper + 2 stone slab + 3 redstones Internet Port (29) – 3 gold ingots + 2 redstones + 4 glass blocks How to use the computer? Begin by crafting a Tower, Computer Screen, Keyboard and an Internet Port. Place them down to create a computer setup as seen in the image below. Tap on the keyboard with a free hand (don’t hold anything!) and then type /start in the chat to use the computer.Once you’ve loaded up the computer a text message will be displayed welcoming you to your computer. Type /menu in the chat to go to a menu where you can view more options.There are three useful commands while using the computer: /off – turns it off /app – view all available applications /app <appName> – launch an applicationCurrently there are two available applications but in the future there will be more added to the operating system.";
        paginated_response.data.add(addon);

        // Seventh entry, index 6. Id 79 is the smallest id in the list, which again shows that
        // position follows the code and not the id.
        addon = new ListItem.Addon();
        addon.id = 79;
        addon.title = "The Map Of The Mosque";
        addon.description = "Beautiful card for minecraft PE with a huge temple.Before him there is a Park and a fence. The edges of the fence of the tower. Inside the temple is not yet furnished, but still looks very nice. And you can do inside a temple, a Museum and even a pvp arena! Very interesting to walk near the temple and admire it. If you like beautiful buildings, be sure to download the map!";
        paginated_response.data.add(addon);

        addon = new ListItem.Addon();
        addon.id = 1530;
        // Square brackets in titles are literal characters, not markup.
        addon.title = "Medieval Wizards Tower [Creation] Map For Minecraft PE 0.12.1";
        addon.description = "I do not know exactly what this map requires you to do that but I’m sure it’s an interesting map.You will discover a small castle, to get to this castle you have to overcome many challenges in the woods and finally a haunted bridge, where you have to be really careful before entering. Once in this castle, your mission is to explore its entire architecture from the inside out from the exterior to the interior, it is divided into 4 towers, you have to overcome additional challenges to 4 complete this map.Screenshots:  Medieval-Wizards-TowerMedieval-Wizards-TowerMedieval-Wizards-TowerAuthor: StoneWeaver Download:";
        paginated_response.data.add(addon);

        // Ninth entry, index 8; after this block data.size() is 9.
        addon = new ListItem.Addon();
        addon.id = 3373;
        addon.title = "DebugPE";
        addon.description = "The debug feature has never been high on the priority list of functions on the to-do lists for the Minecraft PE developers. Actually, we’ve heard that the debug feature never was intended to stay for the PC version but as it has been there for so long they saw no reason to remove it and people seem to enjoy it.If you are like us and like to know every little detail such as your in-game coordinations and FPS (frames per second) then with this mod you can get all that displayed with a simplified text based user interface. Creators: ,Features Debug screen like in PC with Minecraft font X, Y, Z coordinations Toggleable on/off GUI button Block info Chunk info Text compass/navigator (north/south/west/east) Biome info Current light level Local difficulty Current FPS count MCPE Version And more!";
        paginated_response.data.add(addon);

        // Tenth entry, index 9.
        addon = new ListItem.Addon();
        addon.id = 3076;
        addon.title = "Ultimate Security Cam Mod";
        addon.description = "It’s understandable if you don’t feel like leaving your precious belongings completely unguarded while you are away on your journeys in Minecraft. The Ultimate Security Camera Mod adds a security camera which can be crafted and placed anywhere in your worlds. Set up your own surveillance system and have complete access to an overview of your cameras at any time.In the future the mod will support a mob cam, custom textures and one directional cameras. Creator: ,Item IDs & Crafting Recipes Security Cam (250) – 7 cobblestones + 1 redstone + 1 glass Mob Cam (630) – 4 cobblestones + 1 redstone + 1 glass + 1 string (will be used for a future update, currently not fully operational) How does it work? Begin by crafting some security cameras and then set them up on a few different locations where you need surveillance. Then tap on a camera and type /cam name <camera name, e.g. location> to set its name to make it functional.The cameras can be accessed at any time using the following commands: /cam view <camera name> /cam stop /cam list – get a list of all active cameras";
        paginated_response.data.add(addon);

        // Eleventh entry, index 10.
        addon = new ListItem.Addon();
        addon.id = 1233;
        addon.title = "Hero’s Journry Map For Minecraft PE 0.12.1";
        addon.description = "In Hero’s Journry Map, a mysterious monster forces invaded your land, displaced people everywhere to avoid getting them to eat meat. Your family is a family hero of the whole village, and released your inner tubing are all great heroes but they were sacrificed to the neo-general for the people, and now it’s your turn to continuation career families. Use all of what you can learn by his father and his people to fight off the dangerous monsters. Good luck ! Screenshots:  Hero’s-JournryHero’s-JournryHero’s-JournrySPECIAL FEATURES: 7 Unique Villages. 7 Main Quests. 6 Side Quests. 10+ hours of gameplay. TONS of Custom Mobs. Boss Fights. Single Player. 100% Vanilla. Yaaaaas! Parkour. Mazes. Trials. So much goodness in one map you’ll freak!!! 350 hours spent crafting this map for your entertainment. Author: NightLantern Download:";
        paginated_response.data.add(addon);

        addon = new ListItem.Addon();
        addon.id = 1159;
        addon.title = "The Orphanage [Adventure] [Redstone] Map For Minecraft PE 0.13.0";
        addon.description = "The Orphanage (Horror) (Modded Map) [Adventure] [Redstone] Map is a map of diversity, matching many kinds of specification together to create a map adventure contempt.A special thing is that the sound effects in this map, it is really spooky, when playing you will have more feeling very much when turned on sounds. A dark covering up the entire map, each step you have the track of the ghost, but you don’t know it’s hiding somewhere. Your task is to pass the whole of the difficulties that the author created to search out hidden secrets about the history of this map. Why it became so cold, as it is now. Screenshots:  The-OrphanageThe-OrphanageThe-OrphanageAuthor: RiverQuill Download: ";
        paginated_response.data.add(addon);

        // Thirteenth and last entry, index 12. After it is added, data.size() is 13 and equals
        // total.
        addon = new ListItem.Addon();
        addon.id = 3157;
        addon.title = "Villager Trading Mod";
        addon.description = "The Villagers Trading Mod implements the existing PC villager trading system to Minecraft Pocket Edition. Even if it’s not as extensive it’s very impressive both in terms of functionality and the graphical user interface.From now on your emeralds will have a beneficial use. Walk up to villagers and trade them for items. Creator: ,Trading Basically emeralds work like cash, you can exchange it for items like food or exchange items for emeralds. To trade with the villagers you will either need emeralds or have enough items of any of the ones found below. Apple Bread Cooked chicken Cookie Melon Arrow Flint & Steel Shears Raw chicken Wheat Cooked fish Walk up to a villager and a Trade button will appear above the action bars. Tap on it once to open the trading interface.From there you can select whether you want to sell or buy items. Use the left and right arrow keys to select which item you want to exchange.As you make the trade the items, in our example some apples, will appear in your inventory.";
        paginated_response.data.add(addon);

        // Returns the object built above without copying it, so the caller holds the only
        // reference to it.
        return paginated_response;
    }
}
