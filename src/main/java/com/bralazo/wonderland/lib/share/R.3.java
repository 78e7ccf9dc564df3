package com.bralazo.wonderland.lib.share;

/**
 * Resource identifiers. The nested dimen class holds the integer ids of the
 * dimension resources.
 */
public final class R {

    public static final class dimen {
        public static final int dimen_1189dp = 0x7f0802cd;

        public static final int dimen_118dp = 0x7f0802ce;

        public static final int dimen_1190dp = 0x7f0802cf;

        public static final int dimen_1191dp = 0x7f0802d0;

        public static final int dimen_1192dp = 0x7f0802d1;

        public static final int dimen_1193dp = 0x7f0802d2;

        public static final int dimen_1194dp = 0x7f0802d3;

        public static final int dimen_1195dp = 0x7f0802d4;

        public static final int dimen_1196dp = 0x7f0802d5;

        public static final int dimen_1197dp = 0x7f0802d6;

        public static final int dimen_1198dp = 0x7f0802d7;

        public static final int dimen_1199dp = 0x7f0802d8;

        public static final int dimen_119dp = 0x7f0802d9;

        public static final int dimen_11dp = 0x7f080000;

        public static final int dimen_11sp = 0x7f0802da;

        public static final int dimen_1200dp = 0x7f0802db;

        public static final int dimen_1201dp = 0x7f0802dc;

        public static final int dimen_1202dp = 0x7f0802dd;

        public static final int dimen_1203dp = 0x7f0802de;

        public static final int dimen_1204dp = 0x7f0802df;

        public static final int dimen_1205dp = 0x7f0802e0;

        public static final int dimen_1206dp = 0x7f0802e1;

        public static final int dimen_1207dp = 0x7f0802e2;

        public static final int dimen_1208dp = 0x7f0802e3;

        public static final int dimen_1209dp = 0x7f0802e4;

        public static final int dimen_120dp = 0x7f0802e5;

        public static final int dimen_1210dp = 0x7f0802e6;

        public static final int dimen_1211dp = 0x7f0802e7;

        public static final int dimen_1212dp = 0x7f0802e8;

        public static final int dimen_1213dp = 0x7f0802e9;

        public static final int dimen_1214dp = 0x7f0802ea;

        public static final int dimen_1215dp = 0x7f0802eb;

        public static final int dimen_1216dp = 0x7f0802ec;

        public static final int dimen_1217dp = 0x7f0802ed;

        public static final int dimen_1218dp = 0x7f0802ee;

        public static final int dimen_1219dp = 0x7f0802ef;

        public static final int dimen_121dp = 0x7f0802f0;

        public static final int dimen_1220dp = 0x7f0802f1;

        public static final int dimen_1221dp = 0x7f0802f2;

        public static final int dimen_1222dp = 0x7f0802f3;

        public static final int dimen_1223dp = 0x7f0802f4;

        public static final int dimen_1224dp = 0x7f0802f5;

        public static final int dimen_1225dp = 0x7f0802f6;

        public static final int dimen_1226dp = 0x7f0802f7;

        public static final int dimen_1227dp = 0x7f0802f8;

        public static final int dimen_1228dp = 0x7f0802f9;

        public static final int dimen_1229dp = 0x7f0802fa;

        public static final int dimen_122dp = 0x7f0802fb;

        public static final int dimen_1230dp = 0x7f0802fc;

        public static final int dimen_1231dp = 0x7f0802fd;

        public static final int dimen_1232dp = 0x7f0802fe;

        public static final int dimen_1233dp = 0x7f0802ff;

        public static final int dimen_1234dp = 0x7f080300;

        public static final int dimen_1235dp = 0x7f080301;

        public static final int dimen_1236dp = 0x7f080302;

        public static final int dimen_1237dp = 0x7f080303;

        public static final int dimen_1238dp = 0x7f080304;

        public static final int dimen_1239dp = 0x7f080305;

        public static final int dimen_123dp = 0x7f080306;

        public static final int dimen_1240dp = 0x7f080307;

        public static final int dimen_1241dp = 0x7f080308;

        public static final int dimen_1242dp = 0x7f080309;

        public static final int dimen_1243dp = 0x7f08030a;

        public static final int dimen_1244dp = 0x7f08030b;

        public static final int dimen_1245dp = 0x7f08030c;

        public static final int dimen_1246dp = 0x7f08030d;

        public static final int dimen_1247dp = 0x7f08030e;

        public static final int dimen_1248dp = 0x7f08030f;

        public static final int dimen_1249dp = 0x7f080310;

        public static final int dimen_124dp = 0x7f080311;

        public static final int dimen_1250dp = 0x7f080312;

        public static final int dimen_1251dp = 0x7f080313;

        public static final int dimen_1252dp = 0x7f080314;

        public static final int dimen_1253dp = 0x7f080315;

        public static final int dimen_1254dp = 0x7f080316;

        public static final int dimen_1255dp = 0x7f080317;

        public static final int dimen_1256dp = 0x7f080318;

        public static final int dimen_1257dp = 0x7f080319;

        public static final int dimen_1258dp = 0x7f08031a;

        public static final int dimen_1259dp = 0x7f08031b;

        public static final int dimen_125dp = 0x7f08031c;

        public static final int dimen_1260dp = 0x7f08031d;

        public static final int dimen_1261dp = 0x7f08031e;

        public static final int dimen_1262dp = 0x7f08031f;

        public static final int dimen_1263dp = 0x7f080320;

        public static final int dimen_1264dp = 0x7f080321;

        public static final int dimen_1265dp = 0x7f080322;

        public static final int dimen_1266dp = 0x7f080323;

        public static final int dimen_1267dp = 0x7f080324;

        public static final int dimen_1268dp = 0x7f080325;

        public static final int dimen_1269dp = 0x7f080326;

        public static final int dimen_126dp = 0x7f080327;

        public static final int dimen_1270dp = 0x7f080328;

        public static final int dimen_1271dp = 0x7f080329;

        public static final int dimen_1272dp = 0x7f08032a;

        public static final int dimen_1273dp = 0x7f08032b;

        public static final int dimen_1274dp = 0x7f08032c;

        public static final int dimen_1275dp = 0x7f08032d;

        public static final int dimen_1276dp = 0x7f08032e;

        public static final int dimen_1277dp = 0x7f08032f;

        public static final int dimen_1278dp = 0x7f080330;

        public static final int dimen_1279dp = 0x7f080331;

        public static final int dimen_127dp = 0x7f080332;

        public static final int dimen_1280dp = 0x7f080333;

        public static final int dimen_1281dp = 0x7f080334;

        public static final int dimen_1282dp = 0x7f080335;

        public static final int dimen_1283dp = 0x7f080336;

        public static final int dimen_1284dp = 0x7f080337;

        public static final int dimen_1285dp = 0x7f080338;

        public static final int dimen_1286dp = 0x7f080339;

        public static final int dimen_1287dp = 0x7f08033a;

        public static final int dimen_1288dp = 0x7f08033b;

        public static final int dimen_1289dp = 0x7f08033c;

        public static final int dimen_128dp = 0x7f08033d;

        public static final int dimen_1290dp = 0x7f08033e;

        public static final int dimen_1291dp = 0x7f08033f;

        public static final int dimen_1292dp = 0x7f080340;

        public static final int dimen_1293dp = 0x7f080341;

        public static final int dimen_1294dp = 0x7f080342;

        public static final int dimen_1295dp = 0x7f080343;

        public static final int dimen_1296dp = 0x7f080344;

        public static final int dimen_1297dp = 0x7f080345;

        public static final int dimen_1298dp = 0x7f080346;

        public static final int dimen_1299dp = 0x7f080347;

        public static final int dimen_129dp = 0x7f080348;

        public static final int dimen_12dp = 0x7f080349;

        public static final int dimen_12sp = 0x7f08034a;

        public static final int dimen_1300dp = 0x7f08034b;

        public static final int dimen_1301dp = 0x7f08034c;

        public static final int dimen_1302dp = 0x7f08034d;

        public static final int dimen_1303dp = 0x7f08034e;

        public static final int dimen_1304dp = 0x7f08034f;

        public static final int dimen_1305dp = 0x7f080350;

        public static final int dimen_1306dp = 0x7f080351;

        public static final int dimen_1307dp = 0x7f080352;

        public static final int dimen_1308dp = 0x7f080353;

        public static final int dimen_1309dp = 0x7f080354;

        public static final int dimen_130dp = 0x7f080355;

        public static final int dimen_1310dp = 0x7f080356;

        public static final int dimen_1311dp = 0x7f080357;

        public static final int dimen_1312dp = 0x7f080358;

        public static final int dimen_1313dp = 0x7f080359;

        public static final int dimen_1314dp = 0x7f08035a;

        public static final int dimen_1315dp = 0x7f08035b;

        public static final int dimen_1316dp = 0x7f08035c;

        public static final int dimen_1317dp = 0x7f08035d;

        public static final int dimen_1318dp = 0x7f08035e;

        public static final int dimen_1319dp = 0x7f08035f;

        public static final int dimen_131dp = 0x7f080360;

        public static final int dimen_1320dp = 0x7f080361;

        public static final int dimen_1321dp = 0x7f080362;

        public static final int dimen_1322dp = 0x7f080363;

        public static final int dimen_1323dp = 0x7f080364;

        public static final int dimen_1324dp = 0x7f080365;

        public static final int dimen_1325dp = 0x7f080366;

        public static final int dimen_1326dp = 0x7f080367;

        public static final int dimen_1327dp = 0x7f080368;

        public static final int dimen_1328dp = 0x7f080369;

        public static final int dimen_1329dp = 0x7f08036a;

        public static final int dimen_132dp = 0x7f08036b;

        public static final int dimen_1330dp = 0x7f08036c;

        public static final int dimen_1331dp = 0x7f08036d;

        public static final int dimen_1332dp = 0x7f08036e;

        public static final int dimen_1333dp = 0x7f08036f;

        public static final int dimen_1334dp = 0x7f080370;

        public static final int dimen_1335dp = 0x7f080371;

        public static final int dimen_1336dp = 0x7f080372;

        public static final int dimen_1337dp = 0x7f080373;

        public static final int dimen_1338dp = 0x7f080374;

        public static final int dimen_1339dp = 0x7f080375;

        public static final int dimen_133dp = 0x7f080376;

        public static final int dimen_1340dp = 0x7f080377;

        public static final int dimen_1341dp = 0x7f080378;

        public static final int dimen_1342dp = 0x7f080379;

        public static final int dimen_1343dp = 0x7f08037a;

        public static final int dimen_1344dp = 0x7f08037b;

        public static final int dimen_1345dp = 0x7f08037c;

        public static final int dimen_1346dp = 0x7f08037d;

        public static final int dimen_1347dp = 0x7f08037e;

        public static final int dimen_1348dp = 0x7f08037f;

        public static final int dimen_1349dp = 0x7f080380;

        public static final int dimen_134dp = 0x7f080381;

        public static final int dimen_1350dp = 0x7f080382;

        public static final int dimen_1351dp = 0x7f080383;

        public static final int dimen_1352dp = 0x7f080384;

        public static final int dimen_1353dp = 0x7f080385;

        public static final int dimen_1354dp = 0x7f080386;

        public static final int dimen_1355dp = 0x7f080387;

        public static final int dimen_1356dp = 0x7f080388;

        public static final int dimen_1357dp = 0x7f080389;

        public static final int dimen_1358dp = 0x7f08038a;

        public static final int dimen_1359dp = 0x7f08038b;

        public static final int dimen_135dp = 0x7f08038c;

        public static final int dimen_1360dp = 0x7f08038d;

        public static final int dimen_1361dp = 0x7f08038e;

        public static final int dimen_1362dp = 0x7f08038f;

        public static final int dimen_1363dp = 0x7f080390;

        public static final int dimen_1364dp = 0x7f080391;

        public static final int dimen_1365dp = 0x7f080392;

        public static final int dimen_1366dp = 0x7f080393;

        public static final int dimen_1367dp = 0x7f080394;

        public static final int dimen_1368dp = 0x7f080395;

        public static final int dimen_1369dp = 0x7f080396;

        public static final int dimen_136dp = 0x7f080397;

        public static final int dimen_1370dp = 0x7f080398;

        public static final int dimen_1371dp = 0x7f080399;

        public static final int dimen_1372dp = 0x7f08039a;

        public static final int dimen_1373dp = 0x7f08039b;

        public static final int dimen_1374dp = 0x7f08039c;

        public static final int dimen_1375dp = 0x7f08039d;

        public static final int dimen_1376dp = 0x7f08039e;

        public static final int dimen_1377dp = 0x7f08039f;

        public static final int dimen_1378dp = 0x7f0803a0;

        public static final int dimen_1379dp = 0x7f0803a1;

        public static final int dimen_137dp = 0x7f0803a2;

        public static final int dimen_1380dp = 0x7f0803a3;

        public static final int dimen_1381dp = 0x7f0803a4;

        public static final int dimen_1382dp = 0x7f0803a5;

        public static final int dimen_1383dp = 0x7f0803a6;

        public static final int dimen_1384dp = 0x7f0803a7;

        public static final int dimen_1385dp = 0x7f0803a8;

        public static final int dimen_1386dp = 0x7f0803a9;

        public static final int dimen_1387dp = 0x7f0803aa;

        public static final int dimen_1388dp = 0x7f0803ab;

        public static final int dimen_1389dp = 0x7f0803ac;

        public static final int dimen_138dp = 0x7f0803ad;

        public static final int dimen_1390dp = 0x7f0803ae;

        public static final int dimen_1391dp = 0x7f0803af;

        public static final int dimen_1392dp = 0x7f0803b0;

        public static final int dimen_1393dp = 0x7f0803b1;

        public static final int dimen_1394dp = 0x7f0803b2;

        public static final int dimen_1395dp = 0x7f0803b3;

        public static final int dimen_1396dp = 0x7f0803b4;

        public static final int dimen_1397dp = 0x7f0803b5;

        public static final int dimen_1398dp = 0x7f0803b6;

        public static final int dimen_1399dp = 0x7f0803b7;

        public static final int dimen_139dp = 0x7f0803b8;

        public static final int dimen_13_3dp = 0x7f0803b9;

        public static final int dimen_13dp = 0x7f0803ba;

        public static final int dimen_13sp = 0x7f0803bb;

        public static final int dimen_1400dp = 0x7f0803bc;

        public static final int dimen_1401dp = 0x7f0803bd;

        public static final int dimen_1402dp = 0x7f0803be;

        public static final int dimen_1403dp = 0x7f0803bf;

        public static final int dimen_1404dp = 0x7f0803c0;

        public static final int dimen_1405dp = 0x7f0803c1;

        public static final int dimen_1406dp = 0x7f0803c2;

        public static final int dimen_1407dp = 0x7f0803c3;

        public static final int dimen_1408dp = 0x7f0803c4;

        public static final int dimen_1409dp = 0x7f0803c5;

        public static final int dimen_140dp = 0x7f0803c6;

        public static final int dimen_1410dp = 0x7f0803c7;

        public static final int dimen_1411dp = 0x7f0803c8;

        public static final int dimen_1412dp = 0x7f0803c9;

        public static final int dimen_1413dp = 0x7f0803ca;

        public static final int dimen_1414dp = 0x7f0803cb;

        public static final int dimen_1415dp = 0x7f0803cc;

        public static final int dimen_1416dp = 0x7f0803cd;

        public static final int dimen_1417dp = 0x7f0803ce;

        public static final int dimen_1418dp = 0x7f0803cf;

        public static final int dimen_1419dp = 0x7f0803d0;

        public static final int dimen_141dp = 0x7f0803d1;

        public static final int dimen_1420dp = 0x7f0803d2;

        public static final int dimen_1421dp = 0x7f0803d3;

        public static final int dimen_1422dp = 0x7f0803d4;

        public static final int dimen_1423dp = 0x7f0803d5;

        public static final int dimen_1424dp = 0x7f0803d6;

        public static final int dimen_1425dp = 0x7f0803d7;

        public static final int dimen_1426dp = 0x7f0803d8;

        public static final int dimen_1427dp = 0x7f0803d9;

        public static final int dimen_1428dp = 0x7f0803da;

        public static final int dimen_1429dp = 0x7f0803db;

        public static final int dimen_142dp = 0x7f0803dc;

        public static final int dimen_1430dp = 0x7f0803dd;

        public static final int dimen_1431dp = 0x7f0803de;

        public static final int dimen_1432dp = 0x7f0803df;

        public static final int dimen_1433dp = 0x7f0803e0;

        public static final int dimen_1434dp = 0x7f0803e1;

        public static final int dimen_1435dp = 0x7f0803e2;

        public static final int dimen_1436dp = 0x7f0803e3;

        public static final int dimen_1437dp = 0x7f0803e4;

        public static final int dimen_1438dp = 0x7f0803e5;

        public static final int dimen_1439dp = 0x7f0803e6;

        public static final int dimen_143dp = 0x7f0803e7;

        public static final int dimen_1440dp = 0x7f0803e8;

        public static final int dimen_1441dp = 0x7f0803e9;

        public static final int dimen_1442dp = 0x7f0803ea;

        public static final int dimen_1443dp = 0x7f0803eb;

        public static final int dimen_1444dp = 0x7f0803ec;

        public static final int dimen_1445dp = 0x7f0803ed;

        public static final int dimen_1446dp = 0x7f0803ee;

        public static final int dimen_1447dp = 0x7f0803ef;

        public static final int dimen_1448dp = 0x7f0803f0;

        public static final int dimen_1449dp = 0x7f0803f1;

        public static final int dimen_144dp = 0x7f0803f2;

        public static final int dimen_1450dp = 0x7f0803f3;

        public static final int dimen_1451dp = 0x7f0803f4;

        public static final int dimen_1452dp = 0x7f0803f5;

        public static final int dimen_1453dp = 0x7f0803f6;

        public static final int dimen_1454dp = 0x7f0803f7;

        public static final int dimen_1455dp = 0x7f0803f8;

        public static final int dimen_1456dp = 0x7f0803f9;

        public static final int dimen_1457dp = 0x7f0803fa;

        public static final int dimen_1458dp = 0x7f0803fb;

        public static final int dimen_1459dp = 0x7f0803fc;

        public static final int dimen_145dp = 0x7f0803fd;

        public static final int dimen_1460dp = 0x7f0803fe;

        public static final int dimen_1461dp = 0x7f0803ff;

        public static final int dimen_1462dp = 0x7f080400;

        public static final int dimen_1463dp = 0x7f080401;

        public static final int dimen_1464dp = 0x7f080402;

        public static final int dimen_1465dp = 0x7f080403;

        public static final int dimen_1466dp = 0x7f080404;

        public static final int dimen_1467dp = 0x7f080405;

        public static final int dimen_1468dp = 0x7f080406;

        public static final int dimen_1469dp = 0x7f080407;

        public static final int dimen_146dp = 0x7f080408;

        public static final int dimen_1470dp = 0x7f080409;

        public static final int dimen_1471dp = 0x7f08040a;

        public static final int dimen_1472dp = 0x7f08040b;

        public static final int dimen_1473dp = 0x7f08040c;

        public static final int dimen_1474dp = 0x7f08040d;

        public static final int dimen_1475dp = 0x7f08040e;

        public static final int dimen_1476dp = 0x7f08040f;

        public static final int dimen_1477dp = 0x7f080410;

        public static final int dimen_1478dp = 0x7f080411;

        public static final int dimen_1479dp = 0x7f080412;

        public static final int dimen_147dp = 0x7f080413;

        public static final int dimen_1480dp = 0x7f080414;

        public static final int dimen_1481dp = 0x7f080415;

        public static final int dimen_1482dp = 0x7f080416;

        public static final int dimen_1483dp = 0x7f080417;

        public static final int dimen_1484dp = 0x7f080418;

        public static final int dimen_1485dp = 0x7f080419;

        public static final int dimen_1486dp = 0x7f08041a;

        public static final int dimen_1487dp = 0x7f08041b;

        public static final int dimen_1488dp = 0x7f08041c;

        public static final int dimen_1489dp = 0x7f08041d;

        public static final int dimen_148dp = 0x7f08041e;

        public static final int dimen_1490dp = 0x7f08041f;

        public static final int dimen_1491dp = 0x7f080420;

        public static final int dimen_1492dp = 0x7f080421;

        public static final int dimen_1493dp = 0x7f080422;

        public static final int dimen_1494dp = 0x7f080423;

        public static final int dimen_1495dp = 0x7f080424;

        public static final int dimen_1496dp = 0x7f080425;

        public static final int dimen_1497dp = 0x7f080426;

        public static final int dimen_1498dp = 0x7f080427;

        public static final int dimen_1499dp = 0x7f080428;

        public static final int dimen_149dp = 0x7f080429;

        public static final int dimen_14dp;

        public static final int dimen_14sp = 0x7f08042b;

        public static final int dimen_1500dp = 0x7f08042c;

        public static final int dimen_1501dp = 0x7f08042d;

        public static final int dimen_1502dp = 0x7f08042e;

        public static final int dimen_1503dp = 0x7f08042f;

        public static final int dimen_1504dp = 0x7f080430;

        public static final int dimen_1505dp = 0x7f080431;

        public static final int dimen_1506dp = 0x7f080432;

        public static final int dimen_1507dp = 0x7f080433;

        public static final int dimen_1508dp = 0x7f080434;

        public static final int dimen_1509dp = 0x7f080435;

        public static final int dimen_150dp = 0x7f080436;

        public static final int dimen_1510dp = 0x7f080437;

        public static final int dimen_1511dp = 0x7f080438;

        public static final int dimen_1512dp = 0x7f080439;

        public static final int dimen_1513dp = 0x7f08043a;

        public static final int dimen_1514dp = 0x7f08043b;

        public static final int dimen_1515dp = 0x7f08043c;

        public static final int dimen_1516dp = 0x7f08043d;

        public static final int dimen_1517dp = 0x7f08043e;

        public static final int dimen_1518dp = 0x7f08043f;

        public static final int dimen_1519dp = 0x7f080440;

        public static final int dimen_151dp = 0x7f080441;

        public static final int dimen_1520dp = 0x7f080442;

        public static final int dimen_1521dp = 0x7f080443;

        public static final int dimen_1522dp = 0x7f080444;

        public static final int dimen_1523dp = 0x7f080445;

        public static final int dimen_1524dp = 0x7f080446;

        public static final int dimen_1525dp = 0x7f080447;

        public static final int dimen_1526dp = 0x7f080448;

        public static final int dimen_1527dp = 0x7f080449;

        public static final int dimen_1528dp = 0x7f08044a;

        public static final int dimen_1529dp = 0x7f08044b;

        public static final int dimen_152dp = 0x7f08044c;

        public static final int dimen_1530dp = 0x7f08044d;

        public static final int dimen_1531dp = 0x7f08044e;

        public static final int dimen_1532dp = 0x7f08044f;

        public static final int dimen_1533dp = 0x7f080450;

        public static final int dimen_1534dp = 0x7f080451;

        public static final int dimen_1535dp = 0x7f080452;

        public static final int dimen_1536dp = 0x7f080453;

        public static final int dimen_1537dp = 0x7f080454;

        public static final int dimen_1538dp = 0x7f080455;

        public static final int dimen_1539dp = 0x7f080456;

        public static final int dimen_153dp = 0x7f080457;

        public static final int dimen_1540dp = 0x7f080458;

        public static final int dimen_1541dp = 0x7f080459;

        public static final int dimen_1542dp = 0x7f08045a;

        public static final int dimen_1543dp = 0x7f08045b;

        public static final int dimen_1544dp = 0x7f08045c;

        public static final int dimen_1545dp = 0x7f08045d;

        public static final int dimen_1546dp = 0x7f08045e;

        public static final int dimen_1547dp = 0x7f08045f;

        public static final int dimen_1548dp = 0x7f080460;

        public static final int dimen_1549dp = 0x7f080461;

        public static final int dimen_154dp = 0x7f080462;
    }
}
